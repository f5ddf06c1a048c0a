/*
 * Tells Moxy how to attach a presenter to DefaultMusicFragment: one LOCAL field named "presenter"
 * with no tag, whose instance providePresenter creates and bind writes back into the fragment.
 */
package tr.com.sysabex.ui.createstory.addmusic.defaultmusic

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `DefaultMusicFragment$$PresentersBinder` : PresenterBinder<DefaultMusicFragment>() {


  override fun getPresenterFields(): List<PresenterField<DefaultMusicFragment>> {
    val presenters = ArrayList<PresenterField<DefaultMusicFragment>>(1)
    presenters.add(presenterBinder())
    return presenters
  }

  inner class presenterBinder : PresenterField<DefaultMusicFragment>(
      "presenter",
      PresenterType.LOCAL,
      null,
      DefaultMusicPresenter::class.java) {

    override fun bind(fragment: DefaultMusicFragment, presenter: MvpPresenter<*>) {
      // The cast holds because providePresenter creates a DefaultMusicPresenter for this field.
      fragment.presenter = presenter as DefaultMusicPresenter
    }

    override fun providePresenter(fragment: DefaultMusicFragment): MvpPresenter<*> {
      return DefaultMusicPresenter()
    }
  }
}
