package tr.com.sysabex.ui.common.actions

private const val MAX_PAGE_SIZE = 99999
