package tr.com.sysabex.analytics.obsalio.events

/** Event with no attributes, sent when "see all" of the shared files stream is clicked (code "seeAllClick"). */
class SeeAllClickObsalioEvent : BaseSimpleObsalioEvent("seeAllClick")
