/*
 * AsyncTask whose background step does nothing. It exists so that one pass through a worker thread
 * ends with onPostExecute calling the listener's onPlaybackCompleted on the main thread.
 */
package tr.com.sysabex.audioplayer;

import android.os.AsyncTask;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

public final class PlaybackCompletionTask
  extends AsyncTask<Void, Void, Void>
{
  @NotNull
  private Listener listener;
  
  public PlaybackCompletionTask(@NotNull Listener listener)
  {
    this.listener = listener;
  }
  
  @Override
  @Nullable
  protected Void doInBackground(@NotNull Void... params)
  {
    return null;
  }
  
  @NotNull
  public final Listener getListener()
  {
    return listener;
  }
  
  // Notifies the listener once the background step has finished
  @Override
  protected void onPostExecute(@Nullable Void result)
  {
    listener.onPlaybackCompleted();
  }
  
  /**
   * The field is read only when onPostExecute runs, so replacing the listener before then sends
   * the callback to the new one.
   */
  public final void setListener(@NotNull Listener listener)
  {
    this.listener = listener;
  }
  
  public interface Listener
  {
    void onPlaybackCompleted();
  }
}
