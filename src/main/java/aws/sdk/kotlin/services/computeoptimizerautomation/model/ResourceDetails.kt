package aws.sdk.kotlin.services.computeoptimizerautomation.model

/**
 * The details of a resource: one member of this union is set.
 */
public sealed class ResourceDetails {
    public data class EbsVolume(val value: aws.sdk.kotlin.services.computeoptimizerautomation.model.EbsVolume) : ResourceDetails()

    /**
     * A member that this version of the client does not know.
     */
    public object SdkUnknown : ResourceDetails()
}
