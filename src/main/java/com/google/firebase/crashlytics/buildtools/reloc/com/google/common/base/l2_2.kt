/*
 * Holds one string, value, whose use depends on mode and on which method is called. It can be a
 * path to an XML file that is read into typed name/value entries, a tag put before log messages,
 * the value matched by test, a name compared with serializer element names, or text shown by
 * toString. readEntries parses the file and then calls parseTypedEntries once per tag in a fixed
 * order, so the entries come out grouped as strings, ints, longs, floats, doubles, then booleans.
 * info and warn build their text through formatMessage.
 */
package com.google.firebase.crashlytics.buildtools.reloc.com.google.common.base

import android.os.Process
import android.text.TextUtils
import android.util.Log
import java.io.FileInputStream
import java.io.IOException
import java.util.AbstractMap
import java.util.IllegalFormatException
import java.util.Locale
import javax.xml.parsers.DocumentBuilderFactory
import javax.xml.parsers.ParserConfigurationException
import org.w3c.dom.Element
import org.xml.sax.SAXException
import functional.ValuePredicate

class l2_2 : n2, ValuePredicate, `in`.h {
   // Selects which of the behaviours held by this class the instance provides
   @JvmField
   val mode: Int

   @JvmField
   var value: String? = null

   /**
    * Only modes 4 and 7 change the given string before storing it. For example, mode 7 with "x" in
    * a process whose uid is 10001 and pid is 42 stores "UID: [10001]  PID: [42] x".
    */
   constructor(value: String, mode: Int) {
      this.mode = mode
      when (mode) {
         4 -> this.value = "UnityScar" + value
         7 -> this.value = "UID: [" + Process.myUid() + "]  PID: [" + Process.myPid() + "] " + value
         else -> this.value = value
      }
   }

   /**
    * Stores value exactly as given, with no prefix for any mode; flag is not read.
    */
   constructor(value: String?, mode: Int, flag: Boolean) {
      this.mode = mode
      this.value = value
   }

   /**
    * Leaves value null.
    */
   constructor() {
      this.mode = 3
   }

   companion object {
      // Adds one entry per element with the given tag, typed after the tag name
      @JvmStatic
      fun parseTypedEntries(element: Element, tagName: String, list: ArrayList<Map.Entry<String, Any>>) {
         val elements = element.getElementsByTagName(tagName)

         for (index in 0 until elements.length) {
            val attributes = elements.item(index).attributes
            val name = attributes.getNamedItem("name").nodeValue
            val text: String?
            if (attributes.getNamedItem("value") != null) {
               text = attributes.getNamedItem("value").nodeValue
            } else if (elements.item(index).firstChild == null) {
               text = null
            } else {
               text = elements.item(index).firstChild.nodeValue
            }

            when (tagName) {
               "double" -> if (text != null) {
                  list.add(AbstractMap.SimpleEntry(name, text.toDouble()))
               }
               "string" -> list.add(AbstractMap.SimpleEntry(name, text ?: ""))
               "int" -> if (text != null) {
                  list.add(AbstractMap.SimpleEntry(name, text.toInt()))
               }
               "long" -> if (text != null) {
                  list.add(AbstractMap.SimpleEntry(name, text.toLong()))
               }
               "boolean" -> if (text != null) {
                  list.add(AbstractMap.SimpleEntry(name, text.toBoolean()))
               }
               "float" -> if (text != null) {
                  list.add(AbstractMap.SimpleEntry(name, text.toFloat()))
               }
               else -> {}
            }
         }
      }

      @JvmStatic
      fun formatMessage(tag: String?, message: String, vararg args: Any?): String {
         var text = message
         // With no arguments the message is used as is, so a stray % in it is never read as a
         // format specifier.
         if (args.size > 0) {
            try {
               text = String.format(Locale.US, message, *args)
            } catch (e: IllegalFormatException) {
               Log.e("PlayCore", "Unable to format " + message, e)
               // For example, "count %d" with argument "x" fails to format and becomes "count %d
               // [x]".
               text = message + " [" + TextUtils.join(", ", args) + "]"
            }
         }

         // A null tag gives a line that starts with "null : ".
         return tag + " : " + text
      }
   }

   fun readEntries(): ArrayList<Map.Entry<String, Any>> {
      val list = ArrayList<Map.Entry<String, Any>>()

      // If a parser, SAX or IO error is caught, the list is returned as it stood at that point.
      try {
         FileInputStream(value).use { stream ->
         val root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(stream).documentElement
         parseTypedEntries(root, "string", list)
         parseTypedEntries(root, "int", list)
         parseTypedEntries(root, "long", list)
         parseTypedEntries(root, "float", list)
         parseTypedEntries(root, "double", list)
         parseTypedEntries(root, "boolean", list)
         return list
         }
      } catch (e: ParserConfigurationException) {
         e.printStackTrace()
         return list
      } catch (e: SAXException) {
         e.printStackTrace()
         return list
      } catch (e: IOException) {
         e.printStackTrace()
         return list
      }
   }

   fun info(message: String, vararg args: Any?) {
      // Levels 4 and 5 are Log.INFO and Log.WARN. The check uses the fixed tag "PlayCore" rather
      // than value, and the message is formatted only when that level is enabled.
      if (Log.isLoggable("PlayCore", 4)) {
         Log.i("PlayCore", formatMessage(value, message, *args))
      }
   }

   fun warn(message: String, vararg args: Any?) {
      if (Log.isLoggable("PlayCore", 5)) {
         Log.w("PlayCore", formatMessage(value, message, *args))
      }
   }

   override fun h(splitter: Splitter, sequence: CharSequence): Iterator<*> {
      return j2_2(this, splitter, sequence, 1)
   }

   // Rejects subclasses whose kind or property names clash with the class discriminator held in value
   override fun i(baseClass: ek.d<*>, actualClass: ek.d<*>, actualSerializer: bn.c_2<*>) {
      val descriptor = actualSerializer.descriptor
      val kind = descriptor.kind
      // Kinds that are dn.c_2 or equal to dn.i.b go to the "not concrete" message. The kinds
      // dn.k.c, dn.k.d, dn.d and dn.j go to the "cannot be serialized" message. For any other
      // kind, each element name is compared with value.
      if (kind !is dn.c_2 && kind != dn.i.b) {
         if (kind != dn.k.c && kind != dn.k.d && kind !is dn.d && kind !is dn.j) {
            val count = descriptor.e()

            for (index in 0 until count) {
               val name = descriptor.f(index)
               if (name == value) {
                  androidx.credentials.provider.utils.b_2.i(actualClass, "Polymorphic serializer for ", " has property '", name, "' that conflicts with JSON class discriminator. You can either change class discriminator in JsonConfiguration, rename property with @SerialName annotation or fall back to array polymorphism")
                  // Stops at the first clashing name, so only one conflict is reported.
                  return
               }
            }

         } else {
            androidx.constraintlayout.core.state.b_2.h(actualClass.r(), "Serializer for ", " of kind ", kind, " cannot be serialized polymorphically with class discriminator.")
         }
      } else {
         androidx.constraintlayout.core.state.b_2.h(actualClass.r(), "Serializer for ", " can't be registered as a subclass for polymorphic serialization because its kind ", kind, " is not concrete. To work with multiple hierarchies, register it as a base class.")
      }
   }

   /**
    * This callback and s, u and v do nothing here; of these registration callbacks, only i checks
    * anything.
    */
   override fun n(baseClass: ek.d<*>, provider: xj.l<*, *>) {
   }

   override fun s(kClass: ek.d<*>, serializer: bn.c_2<*>) {
   }

   override fun test(o: Any?): Boolean {
      val value = this.value
      // A null o matches only when value is null; otherwise the check uses equals.
      return o === value || o != null && o == value
   }

   override fun toString(): String {
      return when (mode) {
         // Modes 5 and 6 print value, or "null" when it is unset. Mode 8 wraps it, so "abc"
         // becomes "<abc>". Any other mode falls back to Object's default text.
         5 -> value.toString()
         6 -> value.toString()
         8 -> "<" + value + ">"
         else -> super.toString()
      }
   }

   override fun u(baseClass: ek.d<*>, provider: xj.l<*, *>) {
   }

   override fun v(baseClass: ek.d<*>, provider: xj.l<*, *>) {
   }
}
