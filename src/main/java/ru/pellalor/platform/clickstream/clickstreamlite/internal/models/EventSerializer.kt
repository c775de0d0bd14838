/*
 * Serializes and deserializes Event by hand through kotlinx.serialization, using twelve elements
 * whose index order is shared by descriptor, childSerializers, deserialize and serialize. Decoding
 * either reads every element in order when the decoder allows sequential reading, or loops over
 * the indices the format reports, collecting values in locals and filling defaults for the absent
 * ones. Only eventAction is required on input. Encoding always writes eventAction and timeStamp
 * and drops empty optional fields unless the format asks for defaults. Changing, adding or
 * reordering an element means updating the same index in all four members.
 */
package ru.pellalor.platform.clickstream.clickstreamlite.internal.models

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import ru.pellalor.platform.clickstream.clickstreamlite.internal.utils.TimeUtils

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
internal object EventSerializer : GeneratedSerializer<Event> {

    /**
     * Each element's position here is its index in deserialize and serialize. eventAction is the
     * only non-optional element, so formats treat only its absence as an error.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        "ru.pellalor.platform.clickstream.clickstreamlite.internal.models.Event"
    ) {
        element("eventAction", String.serializer().descriptor, isOptional = false)
        element("eventType", String.serializer().descriptor, isOptional = true)
        element("geoLatitude", String.serializer().descriptor, isOptional = true)
        element("geoLongitude", String.serializer().descriptor, isOptional = true)
        element("cellularProvider", String.serializer().descriptor, isOptional = true)
        element("batteryLevel", String.serializer().descriptor, isOptional = true)
        element("connectionType", String.serializer().descriptor, isOptional = true)
        element("internalIP", String.serializer().descriptor, isOptional = true)
        element("eventCategory", String.serializer().descriptor, isOptional = true)
        element("value", String.serializer().descriptor, isOptional = true)
        element("properties", ListSerializer(EventProperty.serializer()).descriptor, isOptional = true)
        element("timeStamp", String.serializer().descriptor, isOptional = true)
    }

    /**
     * The order must match the descriptor: ten strings, the EventProperty list at index 10, then
     * the timestamp string at 11.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(), String.serializer(), String.serializer(),
        String.serializer(), String.serializer(), String.serializer(),
        String.serializer(), String.serializer(), String.serializer(),
        String.serializer(), ListSerializer(EventProperty.serializer()), String.serializer()
    )

    override fun deserialize(decoder: Decoder): Event {
        var fieldIndex: Int
        val description = descriptor
        // Every path that returns pairs this beginStructure with endStructure, which is called in
        // also after the Event is built.
        val composite = decoder.beginStructure(description)
        // When the decoder says every element comes in declared order, each one is read straight
        // by index, and none of the defaults in the loop path apply.
        if (composite.decodeSequentially()) {
            return Event(
                eventAction = composite.decodeStringElement(description, 0),
                eventType = composite.decodeStringElement(description, 1),
                geoLatitude = composite.decodeStringElement(description, 2),
                geoLongitude = composite.decodeStringElement(description, 3),
                cellularProvider = composite.decodeStringElement(description, 4),
                batteryLevel = composite.decodeStringElement(description, 5),
                connectionType = composite.decodeStringElement(description, 6),
                internalIP = composite.decodeStringElement(description, 7),
                eventCategory = composite.decodeStringElement(description, 8),
                value = composite.decodeStringElement(description, 9),
                properties = composite.decodeSerializableElement(
                    description, 10, ListSerializer(EventProperty.serializer()), null
                ),
                timeStamp = composite.decodeStringElement(description, 11)
            ).also { composite.endStructure(description) }
        }
        // Null marks a field not yet seen, so defaults can be chosen after the loop. The
        // declaration order differs from the index order, which does not matter because each value
        // is stored by index.
        var eventAction: String? = null
        var eventType: String? = null
        var internalIP: String? = null
        var cellularProvider: String? = null
        var batteryLevel: String? = null
        var geoLongitude: String? = null
        var connectionType: String? = null
        var geoLatitude: String? = null
        var eventCategory: String? = null
        var value: String? = null
        var properties: List<EventProperty>? = null
        var timeStamp: String? = null
        var keepReading = true
        while (keepReading) {
            // The format returns the index of the next element it finds, in whatever order it
            // appears, or DECODE_DONE at the end. A repeated key overwrites the value read before.
            fieldIndex = composite.decodeElementIndex(description)
            // Any index outside 0 to 11 falls to the else branch and throws
            // SerializationException.
            when (fieldIndex) {
                CompositeDecoder.DECODE_DONE -> keepReading = false
                0 -> eventAction = composite.decodeStringElement(description, 0)
                1 -> eventType = composite.decodeStringElement(description, 1)
                2 -> geoLatitude = composite.decodeStringElement(description, 2)
                3 -> geoLongitude = composite.decodeStringElement(description, 3)
                4 -> cellularProvider = composite.decodeStringElement(description, 4)
                5 -> batteryLevel = composite.decodeStringElement(description, 5)
                6 -> connectionType = composite.decodeStringElement(description, 6)
                7 -> internalIP = composite.decodeStringElement(description, 7)
                8 -> eventCategory = composite.decodeStringElement(description, 8)
                9 -> value = composite.decodeStringElement(description, 9)
                // The list read so far is passed as the previous value, so a repeated properties
                // key reaches the list serializer together with the earlier result.
                10 -> properties =
                    composite.decodeSerializableElement(
                        description, 10, ListSerializer(EventProperty.serializer()), properties
                    )

                11 -> timeStamp = composite.decodeStringElement(description, 11)
                else -> throw SerializationException("An unknown field for index $fieldIndex")
            }
        }
        // A missing eventAction throws MissingFieldException with Event's serial name. Other
        // absent strings become "", properties becomes an empty list, and timeStamp comes from
        // TimeUtils at decode time. For example, an input holding only eventAction "tap" gives an
        // Event with that action, empty fields and the time of decoding.
        return Event(
            eventAction = eventAction ?: throw MissingFieldException("eventAction", description.serialName),
            eventType = eventType ?: "",
            internalIP = internalIP ?: "",
            cellularProvider = cellularProvider ?: "",
            batteryLevel = batteryLevel ?: "",
            geoLongitude = geoLongitude ?: "",
            connectionType = connectionType ?: "",
            geoLatitude = geoLatitude ?: "",
            eventCategory = eventCategory ?: "",
            value = value ?: "",
            properties = properties ?: emptyList(),
            timeStamp = timeStamp ?: TimeUtils.currentTimeStamp()
        ).also { composite.endStructure(description) }
    }

    /**
     * A field equal to its default is left out unless the format asks for defaults to be encoded.
     * eventAction and timeStamp are always written.
     */
    override fun serialize(encoder: Encoder, value: Event) {
        val descriptor = descriptor
        val output = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.eventAction)
        // With defaults not encoded, an eventType of "" is left out and "click" is written. If the
        // format does encode defaults, "" is written as well.
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.eventType.isNotEmpty()) {
            output.encodeStringElement(descriptor, 1, value.eventType)
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.geoLatitude.isNotEmpty()) {
            output.encodeStringElement(descriptor, 2, value.geoLatitude)
        }
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.geoLongitude.isNotEmpty()) {
            output.encodeStringElement(descriptor, 3, value.geoLongitude)
        }
        if (output.shouldEncodeElementDefault(descriptor, 4) || value.cellularProvider.isNotEmpty()) {
            output.encodeStringElement(descriptor, 4, value.cellularProvider)
        }
        if (output.shouldEncodeElementDefault(descriptor, 5) || value.batteryLevel.isNotEmpty()) {
            output.encodeStringElement(descriptor, 5, value.batteryLevel)
        }
        if (output.shouldEncodeElementDefault(descriptor, 6) || value.connectionType.isNotEmpty()) {
            output.encodeStringElement(descriptor, 6, value.connectionType)
        }
        if (output.shouldEncodeElementDefault(descriptor, 7) || value.internalIP.isNotEmpty()) {
            output.encodeStringElement(descriptor, 7, value.internalIP)
        }
        if (output.shouldEncodeElementDefault(descriptor, 8) || value.eventCategory.isNotEmpty()) {
            output.encodeStringElement(descriptor, 8, value.eventCategory)
        }
        if (output.shouldEncodeElementDefault(descriptor, 9) || value.value.isNotEmpty()) {
            output.encodeStringElement(descriptor, 9, value.value)
        }
        // The comparison is by list equality, so any empty list counts as the default and is left
        // out, whatever list instance holds it.
        if (output.shouldEncodeElementDefault(descriptor, 10) || value.properties != emptyList<EventProperty>()) {
            output.encodeSerializableElement(
                descriptor, 10, ListSerializer(EventProperty.serializer()),
                value.properties
            )
        }
        // The default timestamp is computed at each call, so it is no fixed default to leave out:
        // the stored value is always written, or decoding would give the time of decoding.
        output.encodeStringElement(descriptor, 11, value.timeStamp)
        // This closes the structure opened by beginStructure, after all twelve elements have been
        // handled in index order.
        output.endStructure(descriptor)
    }

    /**
     * Event has no type parameters, so there are no argument serializers to report.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> =
        emptyArray()
}
