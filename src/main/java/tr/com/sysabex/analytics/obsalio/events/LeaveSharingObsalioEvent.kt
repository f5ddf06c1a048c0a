package tr.com.sysabex.analytics.obsalio.events

/** Event with no attributes, sent when the user leaves a share (code "leaveSharing"). */
class LeaveSharingObsalioEvent : BaseSimpleObsalioEvent("leaveSharing")
