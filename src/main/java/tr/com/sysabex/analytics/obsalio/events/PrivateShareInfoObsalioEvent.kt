package tr.com.sysabex.analytics.obsalio.events

/** Event with no attributes, sent when a file's private share info is shown (code "privateShareInfo"). */
class PrivateShareInfoObsalioEvent : BaseSimpleObsalioEvent("privateShareInfo")
