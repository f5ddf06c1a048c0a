/*
 * Supports resuming downloads. It builds BreakpointInfo records, keeps one BreakpointStore per
 * helper, deletes a task's output file, and decides from the engine config and the task's own
 * setting whether a download may resume.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.IOException;

public class BreakpointHelper
{
	private final BreakpointStore store = new BreakpointStore();

	@NonNull
	public BreakpointInfo createBreakpointInfo(@NonNull DownloadTask task, @NonNull DownloadInfo information, @NonNull ResponseHelper responseHelper)
	{
		return new BreakpointInfo(task, information,
				responseHelper);
	}

	public void onBreakpointReady(@NonNull BreakpointInfo breakpointInfo, @NonNull DownloadTask task)
	{

	}

	/**
	 * Returns quietly when the task has no file or the file is absent, and throws IOException only
	 * when an existing file could not be deleted.
	 */
	public void deleteOutputFile(@NonNull DownloadTask task) throws IOException
	{
		final File file = task.getFile();
		if (file == null)
		{
			return;
		}

		if (file.exists() && !file.delete())
		{
			throw new IOException("Delete file failed!");
		}
	}

	@NonNull
	public BreakpointStore getStore()
	{
		return this.store;
	}

	public boolean canResume(@NonNull DownloadTask task)
	{
		// The engine-wide switch is checked first: when it is off, no task resumes. When it is on,
		// the task's own setting decides if it has one, and otherwise resume is allowed.
		final Boolean isPreAllocateLength = DownloadEngine.instance().config().isEnabled();
		if (!isPreAllocateLength) return false;

		if (task.getPreAllocateSetting() != null)
		{
			return task.getPreAllocateSetting();
		}

		return true;
	}
}
