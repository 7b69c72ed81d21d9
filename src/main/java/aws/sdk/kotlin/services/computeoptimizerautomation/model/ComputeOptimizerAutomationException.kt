package aws.sdk.kotlin.services.computeoptimizerautomation.model

import aws.smithy.kotlin.runtime.ServiceException

/**
 * Base of every exception that the service's errors arrive as. An error code that no modeled
 * exception matches arrives as this class itself.
 */
public open class ComputeOptimizerAutomationException : ServiceException {
    public constructor(message: String?) : super(message, null)

    public constructor(message: String?, cause: Throwable?) : super(message, cause)
}
