/*
 * Tells Moxy which presenter fields DeepLinkReceiveActivity has, and how to create and assign each
 * one. Each inner PresenterField gives the field name, the LOCAL type, no fixed tag and the
 * presenter class. Its providePresenter creates the presenter when none is stored for that field
 * yet, and bind writes it into the activity's property.
 */
package tr.com.sysabex.ui.main

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import tr.com.sysabex.ui.cache.PreviewCachePresenter
import tr.com.sysabex.ui.common.music.BaseMusicPresenter
import unnamed.SaveToMyLifeboxPresenter

/**
 * Moxy's binder for the three presenter fields of DeepLinkReceiveActivity (the share-link screen),
 * in the form of the app's other generated binders: each activity instance gets its own presenters.
 */
class `DeepLinkReceiveActivity$$PresentersBinder` : PresenterBinder<DeepLinkReceiveActivity>() {

    /**
     * Declares the saveToMyLifeboxPresenter field with no fixed tag, so the tag comes from this
     * activity instance.
     */
    inner class SaveToMyLifeboxPresenterBinder : PresenterField<DeepLinkReceiveActivity>(
        "saveToMyLifeboxPresenter", PresenterType.LOCAL, null, SaveToMyLifeboxPresenter::class.java) {
        /**
         * Moxy passes in the presenter made by providePresenter or taken from its store. The cast
         * holds because the field declares SaveToMyLifeboxPresenter as its class.
         */
        override fun bind(target: DeepLinkReceiveActivity, presenter: MvpPresenter<*>) {
            target.saveToMyLifeboxPresenter = presenter as SaveToMyLifeboxPresenter
        }

        /**
         * The new presenter is built with no arguments. Everything it needs must come from its own
         * code or from the view once attached.
         */
        override fun providePresenter(delegateObject: DeepLinkReceiveActivity): MvpPresenter<*> = SaveToMyLifeboxPresenter()
    }

    inner class PreviewCachePresenterBinder : PresenterField<DeepLinkReceiveActivity>(
        "previewCachePresenter", PresenterType.LOCAL, null, PreviewCachePresenter::class.java) {
        override fun bind(target: DeepLinkReceiveActivity, presenter: MvpPresenter<*>) {
            target.previewCachePresenter = presenter as PreviewCachePresenter
        }

        override fun providePresenter(delegateObject: DeepLinkReceiveActivity): MvpPresenter<*> = PreviewCachePresenter()
    }

    inner class MusicPresenterBinder : PresenterField<DeepLinkReceiveActivity>(
        "musicPresenter", PresenterType.LOCAL, null, BaseMusicPresenter::class.java) {
        override fun bind(target: DeepLinkReceiveActivity, presenter: MvpPresenter<*>) {
            target.musicPresenter = presenter as BaseMusicPresenter
        }

        override fun providePresenter(delegateObject: DeepLinkReceiveActivity): MvpPresenter<*> = BaseMusicPresenter()
    }

    /**
     * A new list with new field objects on each call. Leaving a field out of it would leave that
     * activity property unset.
     */
    override fun getPresenterFields(): List<PresenterField<DeepLinkReceiveActivity>> =
        listOf(SaveToMyLifeboxPresenterBinder(), PreviewCachePresenterBinder(), MusicPresenterBinder())
}
