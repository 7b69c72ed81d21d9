/*
 * Reads one AccountInfo struct from a CborDeserializer already positioned at it and returns the
 * built value. It creates its own field descriptors on each call and walks the struct's keys in
 * whatever order they arrive. It finishes with correctErrors on the builder before build.
 */
package aws.sdk.kotlin.services.computeoptimizerautomation.serde

import aws.sdk.kotlin.services.computeoptimizerautomation.model.AccountInfo
import aws.sdk.kotlin.services.computeoptimizerautomation.model.EnrollmentStatus
import aws.sdk.kotlin.services.computeoptimizerautomation.model.OrganizationRuleMode
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeAccountInfoDocument(deserializer: CborDeserializer): AccountInfo {
    val builder = AccountInfo.Builder()
    val ACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("accountId"))
    val LASTUPDATEDTIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("lastUpdatedTimestamp"))
    val ORGANIZATIONRULEMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("organizationRuleMode"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("status"))
    val STATUSREASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("statusReason"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("AccountInfo"))
        field(ACCOUNTID_DESCRIPTOR)
        field(LASTUPDATEDTIMESTAMP_DESCRIPTOR)
        field(ORGANIZATIONRULEMODE_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(STATUSREASON_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ACCOUNTID_DESCRIPTOR.index -> builder.accountId = deserializeString()
                // The timestamp is decoded as epoch seconds, so a value of 60 becomes one minute
                // after the Unix epoch.
                LASTUPDATEDTIMESTAMP_DESCRIPTOR.index -> builder.lastUpdatedTimestamp = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // Enum fields arrive as plain strings and are mapped with fromValue.
                // organizationRuleMode and status go through different enum types.
                ORGANIZATIONRULEMODE_DESCRIPTOR.index -> builder.organizationRuleMode = OrganizationRuleMode.fromValue(deserializeString())
                STATUS_DESCRIPTOR.index -> builder.status = EnrollmentStatus.fromValue(deserializeString())
                STATUSREASON_DESCRIPTOR.index -> builder.statusReason = deserializeString()
                // A null index marks the end of the struct. Keys with no registered descriptor
                // fall to skipValue, so unknown fields do not stop the read, and a key seen twice
                // keeps its last value.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
