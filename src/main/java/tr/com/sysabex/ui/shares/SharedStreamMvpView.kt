/*
 * Declares the shared-stream screen contract by combining action-result callbacks with endless
 * paging of SharedFileItemVo items.
 */
package tr.com.sysabex.ui.shares

import tr.com.sysabex.common.mvp.EndlessMvpView
import tr.com.sysabex.data.ui.SharedFileItemVo
import tr.com.sysabex.ui.common.actions.ActionsMvpView

interface SharedStreamMvpView : ActionsMvpView, EndlessMvpView<SharedFileItemVo>
