// Stand-in for Huawei Mobile Services location kit (HMS Core; Huawei's repository is not served by the
// registry). HMS is a device service that this host lacks: a round area watched for entering/leaving.
package com.huawei.hms.location;

/**
 * The built geofence carries only its id. The area, times and conversions set on the builder are
 * dropped, and only a missing id is rejected.
 */
public interface Geofence {
    String getUniqueId();

    final class Builder {
        private String uniqueId;
        private double latitude;
        private double longitude;
        private float radius;
        private long validContinueTime;
        private int conversions;
        private int notificationInterval;
        private int dwellDelayTime;

        public Builder setUniqueId(String uniqueId) {
            this.uniqueId = uniqueId;
            return this;
        }

        public Builder setRoundArea(double latitude, double longitude, float radius) {
            this.latitude = latitude;
            this.longitude = longitude;
            this.radius = radius;
            return this;
        }

        public Builder setValidContinueTime(long validContinueTime) {
            this.validContinueTime = validContinueTime;
            return this;
        }

        public Builder setConversions(int conversions) {
            this.conversions = conversions;
            return this;
        }

        public Builder setNotificationInterval(int notificationInterval) {
            this.notificationInterval = notificationInterval;
            return this;
        }

        public Builder setDwellDelayTime(int dwellDelayTime) {
            this.dwellDelayTime = dwellDelayTime;
            return this;
        }

        public Geofence build() {
            if (uniqueId == null) {
                throw new IllegalArgumentException("uniqueId not set");
            }
            String id = uniqueId;
            return () -> id;
        }
    }
}
