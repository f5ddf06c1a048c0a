/*
 * Orders share targets so that packages containing "instagram" come first, then "facebook", then
 * "twitter". The checks run in that order, and the first match decides the result.
 */
package tr.com.sysabex.ui.instapick.analyze.details

import android.content.pm.ResolveInfo

import java.util.Comparator

class ResolveInfoComparator : Comparator<ResolveInfo> {
	override fun compare(o1: ResolveInfo?, o2: ResolveInfo?): Int {
		return when {
			o1!!.activityInfo.packageName.contains("instagram") -> -1
			o2!!.activityInfo.packageName.contains("instagram") -> 1
			o1.activityInfo.packageName.contains("facebook") -> -1
			o2.activityInfo.packageName.contains("facebook") -> 1
			o1.activityInfo.packageName.contains("twitter") -> -1
			o2.activityInfo.packageName.contains("twitter") -> 1
			else -> 0
		}
	}
}
