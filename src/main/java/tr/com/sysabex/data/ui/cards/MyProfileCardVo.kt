/*
 * A card value object tagged MY_PROFILE that starts out visible.
 */
package tr.com.sysabex.data.ui.cards

class MyProfileCardVo : CardVo("MY_PROFILE") {
    init {
        visible = true
    }
}
