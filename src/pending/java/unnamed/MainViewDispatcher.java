/*
 * Acts as an AutoSyncView2 that fans each call out to every attached view while also recording it
 * as a command. Each of the five view methods builds a matching inner command object, registers it
 * with commandLog, forwards the call to all views in the views collection, and marks the command
 * applied only after that loop. The inner command classes keep the call's arguments, and their
 * apply method repeats the same view call on a single view.
 */
package unnamed;

public class MainViewDispatcher extends MvpBasePresenter<AutoSyncView2> implements AutoSyncView2 {

	@Override
	public void showPreloadDialog(boolean show) {
		// The command is registered before any view is touched, so it is logged even when no view
		// is attached.
		final ShowPreloadDialogCommand command = new ShowPreloadDialogCommand(show);
		this.commandLog.register(command);
		// With null or empty views nothing is forwarded and markApplied is skipped, so the
		// registered command stays unapplied.
		if (views != null && !views.isEmpty()) {
			for (AutoSyncView2 view: views) {
				view.showPreloadDialog(show);
			}
			commandLog.markApplied(command);
		}
	}

	@Override
	public void startMainScreen() {
		final StartMainScreenCommand command = new StartMainScreenCommand();
		this.commandLog.register(command);
		if (views != null && !views.isEmpty()) {
			for (AutoSyncView2 view: views) {
				view.startMainScreen();
			}
			commandLog.markApplied(command);
		}
	}

	@Override
	public void showAutoSyncScreen(boolean isLoginToAnotherAccount) {
		final ShowAutoSyncScreenCommand command = new ShowAutoSyncScreenCommand(isLoginToAnotherAccount);
		this.commandLog.register(command);
		if (views != null && !views.isEmpty()) {
			for (AutoSyncView2 view: views) {
				view.showAutoSyncScreen(isLoginToAnotherAccount);
			}
			commandLog.markApplied(command);
		}
	}

	@Override
	public void showAppRater() {
		final ShowAppRaterCommand command = new ShowAppRaterCommand();
		this.commandLog.register(command);
		if (views != null && !views.isEmpty()) {
			for (AutoSyncView2 view: views) {
				view.showAppRater();
			}
			commandLog.markApplied(command);
		}
	}

	@Override
	public void showError(final Throwable throwable) {
		// The throwable is stored in the command by reference and passed unchanged to each view.
		final ShowErrorCommand command = new ShowErrorCommand(throwable);
		this.commandLog.register(command);
		if (views != null && !views.isEmpty()) {
			for (AutoSyncView2 view: views) {
				view.showError(throwable);
			}
			commandLog.markApplied(command);
		}
	}

	/**
	 * apply passes the captured flag, so calling it on a view repeats the original
	 * showPreloadDialog call.
	 */
	public class ShowPreloadDialogCommand extends ViewCommandBase<AutoSyncView2> {

		public final boolean show;

		ShowPreloadDialogCommand(boolean show) {
			// Every command here is built with its method name and ViewStrategy.class as the
			// strategy argument.
			super("showPreloadDialog", ViewStrategy.class);
			this.show = show;
		}

		@Override
		public void apply(AutoSyncView2 mvpView) {
			mvpView.showPreloadDialog(show);
		}
	}

	public class StartMainScreenCommand extends ViewCommandBase<AutoSyncView2> {

		StartMainScreenCommand() {
			super("startMainScreen", ViewStrategy.class);
		}

		@Override
		public void apply(AutoSyncView2 mvpView) {
			mvpView.startMainScreen();
		}
	}

	public class ShowAutoSyncScreenCommand extends ViewCommandBase<AutoSyncView2> {

		public final boolean loginToAnotherAccount;

		ShowAutoSyncScreenCommand(boolean loginToAnotherAccount) {
			super("showAutoSyncScreen", ViewStrategy.class);
			this.loginToAnotherAccount = loginToAnotherAccount;
		}

		@Override
		public void apply(AutoSyncView2 mvpView) {
			mvpView.showAutoSyncScreen(loginToAnotherAccount);
		}
	}

	public class ShowAppRaterCommand extends ViewCommandBase<AutoSyncView2> {

		ShowAppRaterCommand() {
			super("showAppRater", ViewStrategy.class);
		}

		@Override
		public void apply(AutoSyncView2 mvpView) {
			mvpView.showAppRater();
		}
	}

	public class ShowErrorCommand extends ViewCommandBase<AutoSyncView2> {

		public final Throwable throwable;

		ShowErrorCommand(Throwable throwable) {
			super("showError", ViewStrategy.class);
			this.throwable = throwable;
		}

		@Override
		public void apply(AutoSyncView2 mvpView) {
			mvpView.showError(throwable);
		}
	}
}
