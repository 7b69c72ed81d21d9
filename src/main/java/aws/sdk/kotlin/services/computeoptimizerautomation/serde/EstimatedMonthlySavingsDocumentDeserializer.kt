/*
 * Reads an EstimatedMonthlySavings structure from CBOR. Four field descriptors are registered in
 * one object descriptor. A loop then asks for the next known field index, reads that value into
 * the builder and skips keys it does not know, stopping when the index is null. Within this
 * document it is called from the GetAutomationEvent body reader with that reader's deserializer,
 * so it must consume exactly one nested map.
 */
package aws.sdk.kotlin.services.computeoptimizerautomation.serde

import aws.sdk.kotlin.services.computeoptimizerautomation.model.EstimatedMonthlySavings
import aws.sdk.kotlin.services.computeoptimizerautomation.model.SavingsEstimationMode
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

public fun deserializeEstimatedMonthlySavingsDocument(deserializer: CborDeserializer): EstimatedMonthlySavings {
    val builder = EstimatedMonthlySavings.Builder()
    // Both savings amounts are read as CBOR doubles. A field missing from the payload is never
    // assigned here.
    val afterDiscountSavingsDescriptor = SdkFieldDescriptor(SerialKind.Double, CborSerialName("afterDiscountSavings"))
    val beforeDiscountSavingsDescriptor = SdkFieldDescriptor(SerialKind.Double, CborSerialName("beforeDiscountSavings"))
    val currencyDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("currency"))
    val savingsEstimationModeDescriptor = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("savingsEstimationMode"))
    
    val objDescriptor = SdkObjectDescriptor.build {
        trait(CborSerialName("EstimatedMonthlySavings"))
        field(afterDiscountSavingsDescriptor)
        field(beforeDiscountSavingsDescriptor)
        field(currencyDescriptor)
        field(savingsEstimationModeDescriptor)
        
    }

    deserializer.deserializeStruct(objDescriptor) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                afterDiscountSavingsDescriptor.index -> builder.afterDiscountSavings = deserializeDouble()
                beforeDiscountSavingsDescriptor.index -> builder.beforeDiscountSavings = deserializeDouble()
                currencyDescriptor.index -> builder.currency = deserializeString()
                // savingsEstimationMode is declared as an enum but is read as a text string, and
                // only then mapped through SavingsEstimationMode.fromValue.
                savingsEstimationModeDescriptor.index -> builder.savingsEstimationMode = SavingsEstimationMode.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs after the loop and before build, so it sees every field the payload
    // supplied.
    builder.correctErrors()
    return builder.build()
}
