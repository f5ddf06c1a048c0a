/*
 * Records each registration view call as a command object and forwards it to every attached view.
 * Each interface method builds a ViewCommand holding its arguments and adds it to commandLog. When
 * the views set is non-null and non-empty, it then calls the same method on each view and removes
 * the command again. A command therefore stays in commandLog only when no view was attached at
 * call time, or when a view call threw before the removal. The nested command classes store the
 * arguments and replay them on a view through apply.
 */
package unnamed;

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

import java.util.Set;
import com.arellomobile.mvp.viewstate.ViewCommand;

/**
 * Acts both as the presenter holding the views and as a RegistrationView, so callers invoke view
 * methods on it directly whether or not a view is attached.
 */
public class RegistrationViewCommands extends MvpBasePresenter<RegistrationView> implements RegistrationView
{
	@Override
	public void showPreloadDialog(boolean show)
	{
		ShowPreloadDialogCommand command = new ShowPreloadDialogCommand(show);
		// Logged before delivery, so the command is already recorded if no view can take it now.
		commandLog.add(command);
		Set<RegistrationView> views = this.views;
		// Null and empty are treated alike: nothing is delivered and the command is left in
		// commandLog.
		if(!(views == null || views.isEmpty()))
		{
			for(RegistrationView v: this.views)
			{
				v.showPreloadDialog(show);
			}
			// Reached only after every view returned normally; if any view throws, the command
			// stays logged.
			commandLog.remove(command);
		}
	}

	@Override
	public void navigateToStep(int step, String fragmentTag, boolean addToBackStack, boolean isSmsVerification)
	{
		// Arguments are stored in the order step, tag, back-stack flag, SMS flag, which is the
		// order apply passes them back.
		NavigateToStepCommand command = new NavigateToStepCommand(step, fragmentTag, addToBackStack, isSmsVerification);
		commandLog.add(command);
		Set<RegistrationView> views = this.views;
		if(!(views == null || views.isEmpty()))
		{
			for(RegistrationView v: this.views)
			{
				v.navigateToStep(step, fragmentTag, addToBackStack, isSmsVerification);
			}
			commandLog.remove(command);
		}
	}

	@Override
	public void onStepUpdated(int stepOrdinal)
	{
		StepUpdatedCommand command = new StepUpdatedCommand(stepOrdinal);
		commandLog.add(command);
		Set<RegistrationView> views = this.views;
		if(!(views == null || views.isEmpty()))
		{
			for(RegistrationView v: this.views)
			{
				v.onStepUpdated(stepOrdinal);
			}
			commandLog.remove(command);
		}
	}

	@Override
	public void navigateToSuccess()
	{
		NavigateToSuccessCommand command = new NavigateToSuccessCommand();
		commandLog.add(command);
		Set<RegistrationView> views = this.views;
		if(!(views == null || views.isEmpty()))
		{
			for(RegistrationView v: this.views)
			{
				v.navigateToSuccess();
			}
			commandLog.remove(command);
		}
	}

	@Override
	public void showAppRater()
	{
		ShowAppRaterCommand command = new ShowAppRaterCommand();
		commandLog.add(command);
		Set<RegistrationView> views = this.views;
		if(!(views == null || views.isEmpty()))
		{
			for(RegistrationView v: this.views)
			{
				v.showAppRater();
			}
			commandLog.remove(command);
		}
	}

	@Override
	public void updateProgress(int currentStep)
	{
		UpdateProgressCommand command = new UpdateProgressCommand(currentStep);
		commandLog.add(command);
		Set<RegistrationView> views = this.views;
		if(!(views == null || views.isEmpty()))
		{
			for(RegistrationView v: this.views)
			{
				v.updateProgress(currentStep);
			}
			commandLog.remove(command);
		}
	}

	@Override
	public void showError(Throwable throwable)
	{
		// The command keeps a reference to the Throwable, so an undelivered error stays reachable
		// through commandLog until the command is removed.
		ShowErrorCommand command = new ShowErrorCommand(throwable);
		commandLog.add(command);
		Set<RegistrationView> views = this.views;
		if(!(views == null || views.isEmpty()))
		{
			for(RegistrationView v: this.views)
			{
				v.showError(throwable);
			}
			commandLog.remove(command);
		}
	}

	@Override
	public void openRegistrationStep(String invitationToken, String socialMediaToken, String email, String loginType)
	{
		// Two tokens, the email and the login type are captured together so a later replay opens
		// the step with all four values at once.
		OpenRegistrationStepCommand command = new OpenRegistrationStepCommand(invitationToken, socialMediaToken, email, loginType);
		commandLog.add(command);
		Set<RegistrationView> views = this.views;
		if(!(views == null || views.isEmpty()))
		{
			for(RegistrationView v: this.views)
			{
				v.openRegistrationStep(invitationToken, socialMediaToken, email, loginType);
			}
			commandLog.remove(command);
		}
	}

	/**
	 * Replays updateProgress with the stored step; this command and StepUpdatedCommand use
	 * SkipStrategy, while the other six commands use AddToEndSingleStrategy.
	 */
	public class UpdateProgressCommand extends ViewCommand<RegistrationView>
	{
		public final int step;

		UpdateProgressCommand(int currentStep)
		{
			// The first super argument is the command tag, here the view method name; the second
			// names the Moxy strategy class attached to it.
			super("updateProgress", SkipStrategy.class);
			this.step = currentStep;
		}

		@Override
		public void apply(RegistrationView mvpView)
		{
			mvpView.updateProgress(step);
		}
	}

	public class StepUpdatedCommand extends ViewCommand<RegistrationView>
	{
		public final int step;

		StepUpdatedCommand(int stepOrdinal)
		{
			super("onStepUpdated", SkipStrategy.class);
			this.step = stepOrdinal;
		}

		@Override
		public void apply(RegistrationView mvpView)
		{
			mvpView.onStepUpdated(step);
		}
	}

	public class NavigateToStepCommand extends ViewCommand<RegistrationView>
	{
		public final int step;
		public final String arg;
		public final boolean replace;
		public final boolean isAddToBack;

		NavigateToStepCommand(int step, String fragmentTag, boolean addToBackStack, boolean isSmsVerification)
		{
			super("navigateToStep", AddToEndSingleStrategy.class);
			this.step = step;
			this.arg = fragmentTag;
			// replace holds addToBackStack and isAddToBack holds isSmsVerification; apply passes
			// them back in the same positions, so a call (2, "tag", true, false) is replayed as
			// (2, "tag", true, false).
			this.replace = addToBackStack;
			this.isAddToBack = isSmsVerification;
		}

		@Override
		public void apply(RegistrationView mvpView)
		{
			mvpView.navigateToStep(step, arg, replace, isAddToBack);
		}
	}

	public class NavigateToSuccessCommand extends ViewCommand<RegistrationView>
	{
		/**
		 * Takes no arguments, so every instance replays the same navigateToSuccess call.
		 */
		NavigateToSuccessCommand()
		{
			super("navigateToSuccess", AddToEndSingleStrategy.class);
		}

		@Override
		public void apply(RegistrationView mvpView)
		{
			mvpView.navigateToSuccess();
		}
	}

	public class OpenRegistrationStepCommand extends ViewCommand<RegistrationView>
	{
		public final String invitationToken;
		public final String socialMedia;
		public final String oath;
		public final String oathTokenSecret;

		OpenRegistrationStepCommand(String invitationToken, String socialMediaToken, String email, String loginType)
		{
			super("openRegistrationStep", AddToEndSingleStrategy.class);
			this.invitationToken = invitationToken;
			this.socialMedia = socialMediaToken;
			// oath holds the email and oathTokenSecret holds the loginType; apply uses them in the
			// constructor's argument order, so each value reaches its original parameter.
			this.oath = email;
			this.oathTokenSecret = loginType;
		}

		@Override
		public void apply(RegistrationView mvpView)
		{
			mvpView.openRegistrationStep(invitationToken, socialMedia, oath, oathTokenSecret);
		}
	}

	public class ShowErrorCommand extends ViewCommand<RegistrationView>
	{
		public final Throwable e;

		ShowErrorCommand(Throwable throwable)
		{
			super("showError", AddToEndSingleStrategy.class);
			this.e = throwable;
		}

		@Override
		public void apply(RegistrationView mvpView)
		{
			mvpView.showError(e);
		}
	}

	public class ShowPreloadDialogCommand extends ViewCommand<RegistrationView>
	{
		/**
		 * Replayed exactly as given, so show(true) and show(false) are separate commands under the
		 * same tag.
		 */
		public final boolean show;

		ShowPreloadDialogCommand(boolean show)
		{
			super("showPreloadDialog", AddToEndSingleStrategy.class);
			this.show = show;
		}

		@Override
		public void apply(RegistrationView mvpView)
		{
			mvpView.showPreloadDialog(show);
		}
	}

	public class ShowAppRaterCommand extends ViewCommand<RegistrationView>
	{
		/**
		 * Like NavigateToSuccessCommand, it carries no state and only distinguishes itself by its
		 * tag.
		 */
		ShowAppRaterCommand()
		{
			super("showAppRater", AddToEndSingleStrategy.class);
		}

		@Override
		public void apply(RegistrationView mvpView)
		{
			mvpView.showAppRater();
		}
	}
}
