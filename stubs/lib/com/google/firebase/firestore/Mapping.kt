// Stand-in for Cloud Firestore's object mapping: objects to stored maps (bean getters) and back (no-argument constructor and fields).
package com.google.firebase.firestore

import java.lang.reflect.Modifier

// Whole numbers are stored as Long and the others as Double; objects as the map of their getters.
internal fun storedValue(value: Any?): Any? = when (value) {
    null, is String, is Boolean, is FieldValue -> value
    is Double -> value
    is Float -> value.toDouble()
    is Number -> value.toLong()
    is Map<*, *> -> value.entries.associate { it.key.toString() to storedValue(it.value) }
    is Collection<*> -> value.map { storedValue(it) }
    else -> storedMap(value)
}

@Suppress("UNCHECKED_CAST")
internal fun storedMap(obj: Any): Map<String, Any?> {
    if (obj is Map<*, *>) return storedValue(obj) as Map<String, Any?>
    val map = HashMap<String, Any?>()
    val excluded = HashSet<String>()
    for (method in obj.javaClass.methods) {
        if (Modifier.isStatic(method.modifiers) || method.parameterCount != 0 || method.name == "getClass") continue
        val name = when {
            method.name.startsWith("get") && method.name.length > 3 -> method.name.substring(3)
            method.name.startsWith("is") && method.name.length > 2 &&
                method.returnType == Boolean::class.javaPrimitiveType -> method.name.substring(2)
            else -> continue
        }.replaceFirstChar { it.lowercaseChar() }
        if (method.isAnnotationPresent(Exclude::class.java)) excluded += name else map[name] = storedValue(method.invoke(obj))
    }
    return map - excluded
}

// Unknown keys are ignored; stored numbers are converted to the field's number type.
internal fun <T> objectOf(type: Class<T>, data: Map<String, Any?>): T {
    val obj = type.getDeclaredConstructor().apply { isAccessible = true }.newInstance()
    var c: Class<*>? = type
    while (c != null && c != Any::class.java) {
        for (field in c.declaredFields) {
            if (Modifier.isStatic(field.modifiers) || !data.containsKey(field.name)) continue
            val value = fieldValue(data[field.name], field.type)
            if (value == null && field.type.isPrimitive) continue
            field.isAccessible = true
            field.set(obj, value)
        }
        c = c.superclass
    }
    return obj
}

private fun fieldValue(value: Any?, type: Class<*>): Any? = when {
    value !is Number -> value
    type == Int::class.javaPrimitiveType || type == Int::class.javaObjectType -> value.toInt()
    type == Long::class.javaPrimitiveType || type == Long::class.javaObjectType -> value.toLong()
    type == Double::class.javaPrimitiveType || type == Double::class.javaObjectType -> value.toDouble()
    type == Float::class.javaPrimitiveType || type == Float::class.javaObjectType -> value.toFloat()
    else -> value
}

// Numbers compare by value, so a stored Long 0 equals a query's 0.
internal fun sameStored(a: Any?, b: Any?): Boolean =
    if (a is Number && b is Number) compareStored(a, b) == 0 else a == b

// Firestore's order of types: null, booleans, numbers, strings, then the rest.
internal fun compareStored(a: Any?, b: Any?): Int {
    val rank = { v: Any? ->
        when (v) {
            null -> 0
            is Boolean -> 1
            is Number -> 2
            is String -> 3
            else -> 4
        }
    }
    if (rank(a) != rank(b)) return rank(a).compareTo(rank(b))
    return when {
        a is Boolean && b is Boolean -> a.compareTo(b)
        a is Long && b is Long -> a.compareTo(b)
        a is Number && b is Number -> a.toDouble().compareTo(b.toDouble())
        a is String && b is String -> a.compareTo(b)
        else -> a.toString().compareTo(b.toString())
    }
}
