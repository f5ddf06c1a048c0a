/*
 * Defines the song-list screen's view contract by combining the paged-list view and the
 * item-actions view.
 */
package tr.com.sysabex.ui.spotify.songs

import tr.com.sysabex.common.mvp.EndlessMvpView
import tr.com.sysabex.data.ui.SpotifySongItemVo
import tr.com.sysabex.ui.common.actions.ActionsMvpView

interface SpotifySongsMvpView :
        EndlessMvpView<SpotifySongItemVo>,
        ActionsMvpView
