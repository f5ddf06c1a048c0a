/*
 * Nothing is resolved at construction. Each invoke asks the component's Koin container again with
 * the stored qualifier and parameters, so the definition decides whether calls share one instance.
 */
package tr.com.sysabex.ui.main.album.photo

import android.content.ComponentCallbacks
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import tr.com.sysabex.ui.cards.CardsManager

/**
 * Resolves [CardsManager] from the root Koin scope.
 */
class PhotoAlbumCardsManagerProvider(private val callbacks : ComponentCallbacks, private val qualifier : Qualifier?, private val parameters : ParametersDefinition?) : Lambda<Any>(0), () -> Any {
    override fun invoke() : Any = callbacks.getKoin().rootScope.get(CardsManager::class, qualifier, parameters)

}
