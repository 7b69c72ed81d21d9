/*
 * Writes a Schedule as an empty CBOR struct tagged with its descriptor.
 * deserializeScheduleDocument skips every field on the reading side, so both directions agree on
 * an empty shape.
 */
package aws.sdk.kotlin.services.computeoptimizerautomation.serde

import aws.sdk.kotlin.services.computeoptimizerautomation.model.Schedule
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeScheduleDocument(serializer: Serializer, input: Schedule) {
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("Schedule"))
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
    }
}
