// Stand-in for Cloud Firestore: an in-memory database of this process (no server). Documents
// are stored as maps made from the objects' properties; queries and snapshot listeners work on
// them, and every write notifies the listeners of its collection on the main thread.
package com.google.firebase.firestore

import android.os.Handler
import android.os.Looper
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.Firebase
import java.lang.reflect.Modifier
import java.util.UUID

class FirebaseFirestore private constructor() {
    internal val collections = mutableMapOf<String, LinkedHashMap<String, MutableMap<String, Any?>>>()
    internal val listeners = mutableMapOf<String, MutableList<() -> Unit>>()
    private val main = Handler(Looper.getMainLooper())

    fun collection(collectionPath: String) = CollectionReference(this, collectionPath)

    internal fun changed(collectionPath: String) {
        val toRun = synchronized(this) { listeners[collectionPath]?.toList().orEmpty() }
        toRun.forEach { main.post(it) }
    }

    companion object {
        internal val instance = FirebaseFirestore()

        @JvmStatic
        fun getInstance(): FirebaseFirestore = instance
    }
}

val Firebase.firestore: FirebaseFirestore
    get() = FirebaseFirestore.instance

open class Query internal constructor(
    internal val db: FirebaseFirestore,
    internal val path: String,
    private val orderField: String? = null,
    private val direction: Direction = Direction.ASCENDING,
) {
    enum class Direction { ASCENDING, DESCENDING }

    fun orderBy(field: String, direction: Direction) = Query(db, path, field, direction)

    fun get(): Task<QuerySnapshot> = Tasks.forResult(snapshot())

    internal fun snapshot(): QuerySnapshot {
        val docs = synchronized(db) { db.collections[path]?.map { (id, data) -> id to HashMap(data) }.orEmpty() }
        // Documents without the ordered field sort first here and stay in the result, where
        // Firestore's orderBy leaves them out. Values of unlike types, such as an Int and a Long,
        // throw ClassCastException.
        @Suppress("UNCHECKED_CAST")
        val ordered = if (orderField == null) docs else docs.sortedWith { a, b ->
            val x = a.second[orderField] as Comparable<Any>?
            val y = b.second[orderField] as Any?
            val c = if (x == null) (if (y == null) 0 else -1) else if (y == null) 1 else x.compareTo(y)
            if (direction == Direction.ASCENDING) c else -c
        }
        return QuerySnapshot(ordered.map { (id, data) -> DocumentSnapshot(DocumentReference(db, path, id), data) })
    }

    fun addSnapshotListener(listener: EventListener<QuerySnapshot>): ListenerRegistration {
        var active = true
        val deliver: () -> Unit = { if (active) listener.onEvent(snapshot(), null) }
        synchronized(db) { db.listeners.getOrPut(path) { mutableListOf() }.add(deliver) }
        Handler(Looper.getMainLooper()).post(deliver)
        return ListenerRegistration {
            active = false
            synchronized(db) { db.listeners[path]?.remove(deliver) }
        }
    }
}

class CollectionReference internal constructor(db: FirebaseFirestore, path: String) : Query(db, path) {
    fun document(documentPath: String) = DocumentReference(db, path, documentPath)

    fun add(data: Any): Task<DocumentReference> {
        // Ids here are 20 lowercase hex characters cut from a UUID, where Firestore's automatic
        // ids mix upper and lower case letters and digits.
        val id = UUID.randomUUID().toString().replace("-", "").take(20)
        synchronized(db) { db.collections.getOrPut(path) { LinkedHashMap() }[id] = toMap(data) }
        db.changed(path)
        return Tasks.forResult(DocumentReference(db, path, id))
    }
}

class DocumentReference internal constructor(private val db: FirebaseFirestore, private val parent: String, val id: String) {
    fun collection(collectionPath: String) = CollectionReference(db, "$parent/$id/$collectionPath")

    fun update(data: Map<String, Any?>): Task<Void> {
        val found = synchronized(db) { db.collections[parent]?.get(id)?.also { it.putAll(data) } }
        if (found == null) return Tasks.forException(FirebaseFirestoreException("No document to update: $parent/$id"))
        db.changed(parent)
        return Tasks.forResult(null)
    }
}

class QuerySnapshot internal constructor(val documents: List<DocumentSnapshot>)

class DocumentSnapshot internal constructor(val reference: DocumentReference, private val data: Map<String, Any?>) {
    val id: String get() = reference.id

    /** Fills a new instance (no-argument constructor) field by field from the stored values. */
    fun <T> toObject(valueType: Class<T>): T? {
        // Stored values go into fields as they are, so a value of another type than its field,
        // such as a Long for an int, throws IllegalArgumentException, where Firestore converts it.
        val instance = valueType.getDeclaredConstructor().apply { isAccessible = true }.newInstance()
        var type: Class<*>? = valueType
        while (type != null && type != Any::class.java) {
            for (field in type.declaredFields) {
                if (Modifier.isStatic(field.modifiers) || !data.containsKey(field.name)) continue
                val value = data[field.name]
                if (value == null && field.type.isPrimitive) continue
                field.isAccessible = true
                field.set(instance, value)
            }
            type = type.superclass
        }
        return instance
    }
}

fun interface EventListener<T> {
    fun onEvent(value: T?, error: FirebaseFirestoreException?)
}

fun interface ListenerRegistration {
    fun remove()
}

class FirebaseFirestoreException(message: String) : Exception(message)

/** An object's properties (its getters, or else its fields), as Firestore stores them. */
private fun toMap(data: Any): MutableMap<String, Any?> {
    if (data is Map<*, *>) return data.entries.associateTo(mutableMapOf()) { it.key.toString() to it.value }
    /**
     * Every non-static field is read, private ones included, where Firestore maps only public
     * getters and public fields.
     */
    val map = mutableMapOf<String, Any?>()
    var type: Class<*>? = data.javaClass
    while (type != null && type != Any::class.java) {
        for (field in type.declaredFields) {
            if (Modifier.isStatic(field.modifiers) || field.isSynthetic || map.containsKey(field.name)) continue
            field.isAccessible = true
            map[field.name] = field.get(data)
        }
        type = type.superclass
    }
    return map
}
