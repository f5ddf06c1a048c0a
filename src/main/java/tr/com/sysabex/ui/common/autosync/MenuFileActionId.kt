package tr.com.sysabex.ui.common.autosync

/** Marks an Int that holds a file action's menu id (R.id.menu_action_*). */
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.PROPERTY, AnnotationTarget.FIELD)
annotation class MenuFileActionId
