package tr.com.sysabex.analytics.obsalio.events

/** Event with no attributes, sent when the user ends a share (code "endSharing"). */
class EndSharingObsalioEvent : BaseSimpleObsalioEvent("endSharing")
