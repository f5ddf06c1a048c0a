package tr.com.sysabex.util.constants

/**
 * The codes match the numbered list in the comment below; keep that list in step when adding a
 * login type.
 */
object LoginType {
    /**
     * Kullanıcı Giriş Tipleri
     * 0 - Cep ve Şifre ile Giriş
     * 1 - Email ve Şifre ile Giriş
     * 2 - Beni Hatırla ile Giriş
     * 3 - 3G/LTE ile Giriş
     */
    const val WITH_PASSWORD_GSM = 0
    const val WITH_PASSWORD_EMAIL = 1
    const val REMEMBER_ME = 2
    const val CELLULAR_3G_LTE = 3
}
