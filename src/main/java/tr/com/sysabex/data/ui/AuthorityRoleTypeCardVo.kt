/*
 * Card view object that holds an observable role type for data binding and turns a numeric type
 * into a localized title string.
 */
package tr.com.sysabex.data.ui

import android.content.Context
import androidx.databinding.Bindable
import tr.com.sysabex.data.ui.cards.CardVo
import tr.com.sysabex.util.android.databinding.bindable

class AuthorityRoleTypeCardVo : CardVo("AUTHORITY_ROLE_TYPE") {

	// Initial role type 2, data binding id 185
	@get:Bindable
	var authorityRoleType by bindable(2, 185)

	/**
	 * Only types 0 and 1 have their own titles, so any other value, including the initial 2, gets
	 * the else title.
	 */
	fun getRoleTitle(context: Context, type: Int) =
		context.getString(
			when (type) {
				0 ->
					2131821577 // R.string.premium_user
				1 ->
					2131821420 // R.string.middle_user
				else ->
					2131821784 // R.string.standard_user
			}
		)
}
