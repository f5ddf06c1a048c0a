package unnamed

/**
 * The mobile services a device offers: Google's (GMS) or Huawei's (HMS).
 */
enum class ServiceType {
    /**
     * GMS is also what ServiceTypeFactory returns when neither service is available.
     */
    GMS,
    HMS
}
