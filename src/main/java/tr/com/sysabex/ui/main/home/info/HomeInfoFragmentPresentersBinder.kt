/*
 * Tells the Moxy MVP library which presenter properties HomeInfoFragment holds and how to fill
 * them. getPresenterFields lists four PresenterField entries, each LOCAL with a null tag. In each
 * entry, providePresenter builds a new presenter with its no-argument constructor. bind casts a
 * presenter into the matching fragment property, so a presenter of the wrong class throws
 * ClassCastException.
 */
package tr.com.sysabex.ui.main.home.info

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import tr.com.sysabex.ui.cache.PreviewCachePresenter
import tr.com.sysabex.ui.cards.CardsPresenter
import tr.com.sysabex.ui.main.common.PhotoPickCampaignAnalyticsPresenter

class `HomeInfoFragment$$PresentersBinder` : PresenterBinder<HomeInfoFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<HomeInfoFragment>> {
        // The capacity of 4 matches the four entries added below, and the order of the add calls
        // is the order of the returned list.
        val presenters = ArrayList<PresenterField<HomeInfoFragment>>(4)
        presenters.add(this.presenterBinder())
        presenters.add(this.cardsPresenterBinder())
        presenters.add(this.previewCachePresenterBinder())
        presenters.add(this.analyzePhotoPickCampaignAnalyticsPresenterBinder())
        return presenters
    }

    /**
     * Entry for analyzePhotoPickCampaignAnalyticsPresenter; the name string and the property
     * written in bind refer to the same field.
     */
    inner class analyzePhotoPickCampaignAnalyticsPresenterBinder :
        PresenterField<HomeInfoFragment>("analyzePhotoPickCampaignAnalyticsPresenter", PresenterType.LOCAL, null, PhotoPickCampaignAnalyticsPresenter::class.java) {

        public override fun bind(target: HomeInfoFragment, presenter: MvpPresenter<*>) {
            target.analyzePhotoPickCampaignAnalyticsPresenter = presenter as PhotoPickCampaignAnalyticsPresenter
        }

        public override fun providePresenter(delegateObject: HomeInfoFragment): MvpPresenter<*> {
            return PhotoPickCampaignAnalyticsPresenter()
        }
    }

    /**
     * Entry for previewCachePresenter, created fresh with no constructor arguments.
     */
    inner class previewCachePresenterBinder :
        PresenterField<HomeInfoFragment>("previewCachePresenter", PresenterType.LOCAL, null, PreviewCachePresenter::class.java) {

        public override fun bind(target: HomeInfoFragment, presenter: MvpPresenter<*>) {
            target.previewCachePresenter = presenter as PreviewCachePresenter
        }

        public override fun providePresenter(delegateObject: HomeInfoFragment): MvpPresenter<*> {
            return PreviewCachePresenter()
        }
    }

    /**
     * Entry for cardsPresenter, filled the same way as the other three entries.
     */
    inner class cardsPresenterBinder :
        PresenterField<HomeInfoFragment>("cardsPresenter", PresenterType.LOCAL, null, CardsPresenter::class.java) {

        public override fun bind(target: HomeInfoFragment, presenter: MvpPresenter<*>) {
            target.cardsPresenter = presenter as CardsPresenter
        }

        public override fun providePresenter(delegateObject: HomeInfoFragment): MvpPresenter<*> {
            return CardsPresenter()
        }
    }

    /**
     * Entry for the fragment's main HomeInfoPresenter, stored in the property named presenter.
     */
    inner class presenterBinder :
        PresenterField<HomeInfoFragment>("presenter", PresenterType.LOCAL, null, HomeInfoPresenter::class.java) {

        public override fun bind(target: HomeInfoFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as HomeInfoPresenter
        }

        public override fun providePresenter(delegateObject: HomeInfoFragment): MvpPresenter<*> {
            return HomeInfoPresenter()
        }
    }
}
