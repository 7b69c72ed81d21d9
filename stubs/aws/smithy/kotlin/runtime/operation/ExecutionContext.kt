// Replaces the called members of the runtime package aws.smithy.kotlin.runtime.operation: the
// context of one operation call.
package aws.smithy.kotlin.runtime.operation

public class ExecutionContext {
    public val attributes: MutableMap<String, Any> = mutableMapOf()
}
