/*
 * Collects static helpers in one companion object, used without an instance of the abstract class.
 * They fall into a few groups: precondition checks that throw, tagged logging through
 * android.util.Log, SQLite schema upkeep, media and PSSH box building and parsing, React Native
 * transition and SVG view-box construction, and eight-word modular field arithmetic over
 * IntArrays. Most helpers work only on their arguments. The device-type helpers fill nullable
 * static Boolean caches on first use and reuse them afterwards. The field arithmetic shares
 * reductionConstant, and multiplyField, squareField and powerField all pass their 16-word scratch
 * results through reduceField.
 */
package com.google.android.exoplayer2.source.rtsp

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteException
import android.graphics.Matrix
import android.graphics.RectF
import android.media.MediaFormat
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.q1
import androidx.transition.l1
import androidx.transition.o0
import androidx.transition.t0

import com.facebook.react.bridge.JSApplicationIllegalArgumentException
import com.facebook.react.bridge.ReadableMap
import com.google.android.gms.common.api.Status
import com.google.android.gms.internal.base.zau
import com.google.android.gms.internal.firebase_auth_api.zzafq
import com.google.android.gms.internal.measurement.zzci
import com.google.common.collect.b1
import com.google.common.collect.b2
import com.google.common.collect.n1
import com.google.common.collect.p1
import com.google.common.collect.q0

import io.grpc.i1
import io.grpc.w1

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.nio.ByteBuffer
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.util.Arrays
import java.util.Collections
import java.util.SortedSet
import java.util.UUID
import java.util.regex.Pattern
import java.util.zip.Inflater
import java.util.zip.InflaterInputStream

import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

abstract class o {
    constructor()

    constructor(flag: Int)

    abstract fun handleHeaders(status: i1, headers: w1)

    abstract fun handleClose(metadata: i1)

    abstract fun writeMessage(message: Any?)

    abstract fun flush()

    abstract fun readFloat(input: Any?): Float

    abstract fun setWeight(viewProps: Any?, weight: Float)

    companion object {
        // parsePsshAtom uses this as its start offset, both when it resets the wrapper and when it
        // copies the payload into a new array.
        const val ZERO_INDEX = 0

        // Null means the package manager has not been asked yet. isWatchDevice fills this on its
        // first call, and the value then holds for the life of the process whatever Context later
        // calls pass.
        @JvmField
        var isWatchDeviceCache: Boolean? = null

        // Null until isCnDevice first runs; after that the stored feature answer is reused and no
        // new lookup is made.
        @JvmField
        var isCnDeviceCache: Boolean? = null

        @JvmField
        var isTvDeviceCache: Boolean? = null

        @JvmField
        var isAutomotiveDeviceCache: Boolean? = null

        @JvmField
        val coordinatorHelper = androidx.coordinatorlayout.widget.i(11)

        // Eight 32-bit words, least significant first, the same layout reduceField and
        // addSmallToField write. Both compare their result against this array, but only when the
        // top word is -1.
        @JvmField
        val reductionConstant = intArrayOf(-977, -2, -1, -1, -1, -1, -1, -1)

        @JvmField
        val extendedConstant = intArrayOf(954529, 1954, 1, 0, 0, 0, 0, 0, -1954, -3, -1, -1, -1, -1, -1, -1)

        @JvmField
        val extendedConstantComplement = intArrayOf(-954529, -1955, -2, -1, -1, -1, -1, -1, 1953, 2)

        @JvmStatic
        @Throws(com.nimbusds.jose.e::class)
        fun computeHmac(key: SecretKeySpec, input: ByteArray, provider: Provider?): ByteArray {
            // A new Mac is created for each call, so calls share no state. init runs inside the
            // try, so an InvalidKeyException thrown by init is wrapped as well.
            val mac = try {
                // With a null provider the lookup goes by algorithm name alone, so the platform
                // chooses the provider.
                if (provider != null) {
                    Mac.getInstance(key.algorithm, provider)
                } else {
                    Mac.getInstance(key.algorithm)
                }.also { it.init(key) }
            } catch (e: NoSuchAlgorithmException) {
                // Both failure kinds are rethrown as the jose exception, with the original
                // exception kept as the cause.
                throw com.nimbusds.jose.e("Unsupported HMAC algorithm: ${e.message}", e)
            } catch (e: InvalidKeyException) {
                throw com.nimbusds.jose.e("Invalid HMAC key: ${e.message}", e)
            }
            mac.update(input)
            // doFinal returns the MAC over all of input, and its length is set by the algorithm,
            // for example 32 bytes for HmacSHA256.
            return mac.doFinal()
        }

        @JvmStatic
        fun <Context : Any?, Value : Any?> singletonFirstEntry(map: Map<Context, Value>): Map<Context, Value> {
            // "First" means the map's own iteration order. An empty map makes next() throw
            // NoSuchElementException.
            val firstEntry = map.entries.iterator().next()
            return Collections.singletonMap(firstEntry.key, firstEntry.value)
        }

        @JvmStatic
        fun checkNotNull(value: Any?) {
            if (value == null) {
                throw NullPointerException("null reference")
            }
        }

        @JvmStatic
        fun checkRequired(fieldName: Class<*>, value: Any?) {
            // canonicalName is null for local and anonymous classes, so the message then reads
            // "null must be set".
            if (value == null) {
                throw IllegalStateException("${fieldName.canonicalName} must be set")
            }
        }

        @JvmStatic
        fun checkArgumentNoMessage(condition: Boolean) {
            if (!condition) {
                throw IllegalArgumentException()
            }
        }

        @JvmStatic
        fun checkArgumentFormatted(condition: Boolean, message: String, vararg formatArgs: Any?) {
            if (!condition) {
                throw IllegalArgumentException(String.format(message, *formatArgs))
            }
        }

        @JvmStatic
        fun checkState(condition: Boolean) {
            if (!condition) {
                throw IllegalStateException()
            }
        }

        @JvmStatic
        fun checkStateWithMessage(message: String?, condition: Boolean) {
            if (!condition) {
                // A null message becomes the text "null", because toString on a null Kotlin
                // reference returns that string.
                throw IllegalStateException(message.toString())
            }
        }

        @JvmStatic
        fun checkStateFormatted(condition: Boolean, message: String, vararg formatArgs: Any?) {
            if (!condition) {
                throw IllegalStateException(String.format(message, *formatArgs))
            }
        }

        @JvmStatic
        fun checkArgumentFlag(condition: Boolean) {
            if (!condition) {
                throw IllegalArgumentException()
            }
        }

        @JvmStatic
        fun checkArgumentWithMessage(message: String?, condition: Boolean) {
            if (!condition) {
                throw IllegalArgumentException(message.toString())
            }
        }

        @JvmStatic
        fun checkStateOrThrow(target: Any?, message: String, condition: Boolean) {
            if (!condition) {
                // message and target are first passed to z.J0, and the exception a0 is built with
                // that result and a null second argument.
                throw androidx.fragment.app.a0(kotlinx.coroutines.z.J0(message, target), null as Any?)
            }
        }

        @JvmStatic
        fun checkNotNullWithMessage(obj: Any?, message: String) {
            if (obj == null) {
                throw NullPointerException(message)
            }
        }

        @JvmStatic
        fun checkProvidesNotNull(value: Any?) {
            if (value == null) {
                throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
            }
        }

        @JvmStatic
        fun logErrorTagged(tag: String, message: String, vararg args: Any?) {
            // A null Locale means no localization is applied to the format. Priority 6 is
            // Log.ERROR, and the tag always gets the "unknown:" prefix.
            val formatted = String.format(null, message, *args)
            Log.println(6, "unknown:$tag", formatted)
        }

        @JvmStatic
        fun logWarningFormattedWithException(e: Exception, message: String, vararg args: Any?) {
            // isLoggable(5) is true, so the message is always formatted and sent at level 5 under
            // the simple name of the image cache class c.
            if (isLoggable(5)) {
                logWarningForClassWithException(
                    com.facebook.imagepipeline.cache.c::class.java,
                    String.format(null, message, *args),
                    e
                )
            }
        }

        @JvmStatic
        fun logErrorMessage(tag: String, message: String) {
            Log.println(6, "unknown:$tag", message)
        }

        // Returns true for levels 5 and above: 5 and 6 give true, 2 gives false.
        @JvmStatic
        fun isLoggable(level: Int): Boolean = 5 <= level

        @JvmStatic
        fun logErrorFormatted(tag: String, message: String, vararg args: Any?) {
            val formatted = String.format(null, message, *args)
            Log.println(6, "unknown:$tag", formatted)
        }

        @JvmStatic
        fun logWarningMessage(tag: String, message: String) {
            // Priority 5 is Log.WARN. The message is written as is, with no formatting.
            Log.println(5, "unknown:$tag", message)
        }

        @JvmStatic
        fun logErrorForClass(cls: Class<*>, message: String) {
            Log.println(6, "unknown:${cls.simpleName}", message)
        }

        @JvmStatic
        fun logWarningForClass(cls: Class<*>, message: String) {
            Log.println(5, "unknown:${cls.simpleName}", message)
        }

        @JvmStatic
        fun logErrorForClassFormatted(cls: Class<*>, message: String, vararg args: Any?) {
            val formatted = String.format(null, message, *args)
            Log.println(6, "unknown:${cls.simpleName}", formatted)
        }

        @JvmStatic
        fun logWarningFormatted(tag: String, message: String, vararg args: Any?) {
            val formatted = String.format(null, message, *args)
            Log.println(5, "unknown:$tag", formatted)
        }

        @JvmStatic
        fun logWarningForClassFormatted(cls: Class<*>, message: String, vararg args: Any?) {
            val formatted = String.format(null, message, *args)
            Log.println(5, "unknown:${cls.simpleName}", formatted)
        }

        @JvmStatic
        fun logErrorForClassWithThrowable(cls: Class<*>, message: String, throwable: Throwable) {
            // The throwable travels with level 6 and the class's simple name to cache.h.k, not to
            // Log.println.
            com.facebook.imagepipeline.cache.h.k(6, cls.simpleName, message, throwable)
        }

        @JvmStatic
        fun logErrorWithThrowable(tag: String, message: String, throwable: Throwable) {
            com.facebook.imagepipeline.cache.h.k(6, tag, message, throwable)
        }

        @JvmStatic
        fun logWarningForClassWithException(cls: Class<*>, message: String, exception: Exception) {
            com.facebook.imagepipeline.cache.h.k(5, cls.simpleName, message, exception)
        }

        @JvmStatic
        fun logReactNativeError(message: String, throwable: Exception) {
            // The tag is fixed to "ReactNative" and the level to 5, whatever the caller.
            com.facebook.imagepipeline.cache.h.k(5, "ReactNative", message, throwable)
        }

        @JvmStatic
        fun logDebugValues(message: String, arg1: Any?, arg2: Any?, arg3: Any?) {
            if (isLoggable(2)) {
                val formatted = String.format(null, message, arg1, arg2, arg3)
            }
        }

        @JvmStatic
        fun checkMainThread(message: String) {
            // A thread with no Looper has myLooper() null, which never equals the main looper, so
            // such threads throw here.
            if (Looper.getMainLooper() != Looper.myLooper()) {
                throw IllegalStateException(message)
            }
        }

        @JvmStatic
        fun checkNotMainThread(message: String) {
            // Threads with no Looper pass, because null differs from the main looper.
            if (Looper.getMainLooper() == Looper.myLooper()) {
                throw IllegalStateException(message)
            }
        }

        @JvmStatic
        fun checkCalledOnLooper(handler: zau) {
            val startThread = Looper.myLooper()
            val looper = handler.getLooper()
            if (startThread != looper) {
                // Example message: "Must be called on main thread, but got null current looper."
                // when called from a plain background thread.
                val startThreadName = if (startThread != null) startThread.getThread().getName() else "null current looper"
                val name = looper.getThread().getName()
                throw IllegalStateException("Must be called on $name thread, but got $startThreadName.")
            }
        }

        @JvmStatic
        fun checkLooperWithMessage(looper: zau, message: String) {
            if (Looper.myLooper() != looper.getLooper()) {
                throw IllegalStateException(message)
            }
        }

        @JvmStatic
        fun checkNotGoogleApiThread() {
            val startThread = Looper.myLooper()
            if (startThread != null) {
                val threadName = startThread.getThread().getName()
                // The identity test is only a shortcut. The equals test makes any thread whose
                // name has the same text count as well.
                if (threadName === "GoogleApiHandler" || "GoogleApiHandler" == threadName) {
                    throw IllegalStateException("Must not be called on GoogleApiHandler thread.")
                }
            }
        }

        @JvmStatic
        fun checkNotEmpty(str: String?) {
            // TextUtils.isEmpty is true for both null and "", so both throw.
            if (TextUtils.isEmpty(str)) {
                throw IllegalArgumentException("Given String is empty or null")
            }
        }

        @JvmStatic
        fun checkNotEmptyWithMessage(message: String, str: String?) {
            if (TextUtils.isEmpty(str)) {
                throw IllegalArgumentException(message)
            }
        }

        @JvmStatic
        fun pairToMap(pair: Pair<*, *>): Map<Any?, Any?> = Collections.singletonMap(pair.first, pair.second)

        @JvmStatic
        fun setIntegerIfSet(format: MediaFormat, key: String, value: Int) {
            // -1 marks "not set": -1 leaves the key out of the format, while 0 and every other
            // value are written.
            if (value != -1) {
                format.setInteger(key, value)
            }
        }

        @JvmStatic
        fun setCsdBuffers(format: MediaFormat, buffers: List<ByteArray>) {
            // Each buffer gets its own key built from the index i. ByteBuffer.wrap does not copy,
            // so later changes to a source array show in the format.
            for (i in buffers.indices) {
                format.setByteBuffer(androidx.lifecycle.j0.h(15, "csd-", i), ByteBuffer.wrap(buffers[i]))
            }
        }

        @JvmStatic
        fun expandCapacity(currentSize: Int): Int {
            // Negative sizes come back unchanged, and sizes 0 to 2 grow by one (2 becomes 3).
            // Larger sizes are divided by 0.75 plus one, so 12 becomes 17. At 1073741824 (2^30)
            // and above the result is Int.MAX_VALUE, which avoids overflow.
            if (currentSize < 0) return currentSize
            if (currentSize < 3) return currentSize + 1
            if (currentSize < 1073741824) {
                return (currentSize / 0.75f + 1.0f).toInt()
            }
            return Int.MAX_VALUE
        }

        @JvmStatic
        fun fromBundles(creator: com.google.android.exoplayer2.h, bundles: ArrayList<*>): p1<*> {
            val builder = q0.b
            com.google.firestore.v1.u.o(4, "initialCapacity")
            // Starts with four slots and grows only when the next item would not fit. The new size
            // comes from f.p(old size, needed size).
            var array = arrayOfNulls<Any>(4)
            var i = 0
            var index = 0
            while (i < bundles.size) {
                // Each element must be a Bundle, or the cast throws ClassCastException. A null
                // result from creator.c makes !! throw NullPointerException.
                val item = (bundles[i] as Bundle).let { creator.c(it) }!!
                val newIndex = index + 1
                if (array.size < newIndex) {
                    array = Arrays.copyOf(array, androidx.work.impl.model.f.p(array.size, newIndex))
                }
                array[index] = item
                i++
                index = newIndex
            }
            // index counts the filled slots, so only the first index entries of array are handed
            // to q0.l.
            return q0.l(index, array)
        }

        @JvmStatic
        fun fromNullableBundle(creator: com.google.android.exoplayer2.h, bundle: Bundle?): com.google.android.exoplayer2.i? =
            if (bundle == null) null else creator.c(bundle)

        @JvmStatic
        fun fromBundlesOrDefault(
            creator: com.google.android.exoplayer2.h,
            bundles: ArrayList<*>?,
            defaultValue: p1<*>
        ): List<*> =
            if (bundles != null) fromBundles(creator, bundles) else defaultValue

        // Throws if the component dependency graph contains a cycle.
        @JvmStatic
        fun detectCycles(components: ArrayList<com.google.firebase.components.b<*>>) {
            // Each key pairs a provided interface with a set flag, so the same interface as a set
            // and as a single value gives two different keys.
            val map = HashMap<com.google.firebase.components.k, MutableSet<com.google.firebase.components.j>>(components.size)
            var processed = 0
            for (component in components) {
                val node = com.google.firebase.components.j(component)
                for (qualified in component.b) {
                    // A nonzero component.e marks set-kind contributions, and a set-kind key may
                    // collect any number of providers.
                    val isSet = component.e != 0
                    val key = com.google.firebase.components.k(qualified, isSet)
                    if (!map.containsKey(key)) {
                        map[key] = HashSet()
                    }
                    val nodes = map[key]!!
                    // The first provider always finds an empty set. Only a second provider for a
                    // key that is not set-kind is rejected.
                    if (nodes.isNotEmpty() && !isSet) {
                        throw IllegalArgumentException(String.format("Multiple components provide %s.", qualified))
                    }
                    nodes.add(node)
                }
            }
            for (nodes in map.values) {
                for (node in nodes) {
                    // Dependencies whose c field is nonzero are skipped and add no edges, so they
                    // can never take part in a reported cycle.
                    for (dependency in node.a.c) {
                        if (dependency.c != 0) {
                            continue
                        }
                        val isSet = dependency.b == 2
                        // A dependency that no component provides is skipped with continue. This
                        // method does not report missing providers.
                        val dependents = map[com.google.firebase.components.k(dependency.a, isSet)] ?: continue
                        for (other in dependents) {
                            // node.b collects the providers this node depends on, and other.c
                            // collects the nodes that depend on other. The rest of the method
                            // works on these two sets.
                            node.b.add(other)
                            other.c.add(node)
                        }
                    }
                }
            }
            // A component that provides several interfaces has one node in several sets. The
            // HashSet counts that node once.
            val allNodes = HashSet<com.google.firebase.components.j>()
            for (nodes in map.values) {
                allNodes.addAll(nodes)
            }
            val roots = HashSet<com.google.firebase.components.j>()
            for (node in allNodes) {
                // A root is a node that nothing depends on. These are peeled off first.
                if (node.c.isEmpty()) {
                    roots.add(node)
                }
            }
            // Each step removes one root, counts it and takes it out of the dependent set of each
            // of its dependencies. A dependency left with no dependents becomes a root. Example:
            // if A depends on B, A is processed first, B.c empties, B becomes a root, and
            // processed ends at 2.
            while (roots.isNotEmpty()) {
                val node = roots.iterator().next()
                roots.remove(node)
                processed++
                for (dependent in node.b) {
                    dependent.c.remove(node)
                    if (dependent.c.isEmpty()) {
                        roots.add(dependent)
                    }
                }
            }
            // Success requires that every component was peeled off. The count is of nodes,
            // compared with the number of components.
            if (processed == components.size) {
                return
            }
            val cycleComponents = ArrayList<com.google.firebase.components.b<*>>()
            for (node in allNodes) {
                // Nodes that still have both pending dependents and dependencies are reported.
                // Example: if A depends on B and B depends on A, no root exists, processed stays
                // 0, and both are passed to the exception.
                if (node.c.isNotEmpty() && node.b.isNotEmpty()) {
                    cycleComponents.add(node.a)
                }
            }
            throw com.google.firebase.components.m(cycleComponents)
        }

        @JvmStatic
        fun getTableColumns(db: SQLiteDatabase, tableName: String): HashSet<String> {
            // LIMIT 0 returns no rows, but the cursor still carries the column names, which is all
            // this method needs.
            val cursor = db.rawQuery("SELECT * FROM $tableName LIMIT 0", null)
            try {
                val columns = HashSet<String>()
                Collections.addAll(columns, *cursor.columnNames)
                return columns
            } finally {
                // The finally block closes the cursor even if collecting the names throws.
                cursor.close()
            }
        }

        @JvmStatic
        fun ensureTableSchema(
            helper: com.google.android.gms.measurement.internal.j0,
            db: SQLiteDatabase,
            tableName: String,
            createSql: String,
            columnsDefinition: String,
            columnsToVerify: Array<String>?
        ) {
            val errorHandler = helper.r
            var tableExists = false
            var cursor: Cursor? = null
            try {
                // Asks the SQLite catalog table for a row whose name equals tableName.
                cursor = db.query(
                    "SQLITE_MASTER",
                    arrayOf("name"),
                    "name=?",
                    arrayOf(tableName),
                    null,
                    null,
                    null
                )
                // moveToFirst is true only when that catalog row exists.
                tableExists = cursor.moveToFirst()
            } catch (e: SQLiteException) {
                // A failed catalog query is only logged. tableExists then stays false, so
                // createSql runs next.
                errorHandler.a(tableName, "Error querying for table", e)
            } finally {
                cursor?.close()
            }
            if (!tableExists) {
                db.execSQL(createSql)
            }
            try {
                val missingColumnsResult = getTableColumns(db, tableName)
                // The split is on a bare comma with no trimming, so "a, b" requires a column named
                // " b" with the leading space.
                val definedColumns = Pattern.compile(",").split(columnsDefinition)
                for (column in definedColumns) {
                    // Every required column must exist. Removing each one leaves in the set only
                    // columns that nothing accounts for.
                    if (!missingColumnsResult.remove(column)) {
                        throw SQLiteException("Table $tableName is missing required column: $column")
                    }
                }
                if (columnsToVerify != null) {
                    // columnsToVerify is read as pairs of column name and SQL. For each even i the
                    // entry at i+1 is used, so an odd-length array throws
                    // ArrayIndexOutOfBoundsException when its last name is missing.
                    for (i in columnsToVerify.indices step 2) {
                        if (!missingColumnsResult.remove(columnsToVerify[i])) {
                            // A missing optional column is added by running its paired SQL, and
                            // the result is not checked again.
                            db.execSQL(columnsToVerify[i + 1])
                        }
                    }
                }
                // Extra columns are only logged, not treated as an error.
                if (missingColumnsResult.isNotEmpty()) {
                    errorHandler.a(tableName, "Table has extra columns. table, columns", TextUtils.join(", ", missingColumnsResult))
                }
            } catch (e: SQLiteException) {
                // Any SQLiteException from the column checks, including the one thrown above, is
                // logged and then rethrown unchanged.
                helper.g.c("Failed to verify columns on table that was just created", tableName)
                throw e
            }
        }

        @JvmStatic
        fun restrictDatabaseFilePermissions(helper: com.google.android.gms.measurement.internal.j0, db: SQLiteDatabase) {
            val errorHandler = helper.r
            val dbFile = File(zzci.zza().zza(db.path))
            // Read and write rights are first removed for everyone and then given back to the
            // owner alone, which leaves the file owner-only. Each failure is only logged, so this
            // method does not throw on a permission failure.
            if (!dbFile.setReadable(false, false)) {
                errorHandler.b("Failed to turn off database read permission")
            }
            if (!dbFile.setWritable(false, false)) {
                errorHandler.b("Failed to turn off database write permission")
            }
            if (!dbFile.setReadable(true, true)) {
                errorHandler.b("Failed to turn on database read permission for owner")
            }
            if (!dbFile.setWritable(true, true)) {
                errorHandler.b("Failed to turn on database write permission for owner")
            }
        }

        @JvmStatic
        fun createDataSpec(
            mediaPresentationDescription: com.google.android.exoplayer2.source.dash.manifest.l,
            segment: com.google.android.exoplayer2.source.dash.manifest.i,
            adaptationSetId: Int
        ): com.google.android.exoplayer2.upstream.o {
            val headers = Collections.emptyMap<Any?, Any?>()
            // The uri comes from z.c1 with the description's b field and the segment's c field.
            // The segment's a and b fields become start and length, and
            // mediaPresentationDescription.b() supplies the key.
            val uri = kotlinx.coroutines.z.c1(mediaPresentationDescription.b, segment.c)
            val start = segment.a
            val length = segment.b
            val key = mediaPresentationDescription.b()
            kotlinx.coroutines.z.t(uri, "The uri must be set.")
            return com.google.android.exoplayer2.upstream.o(uri, 0L, 1, null, headers, start, length, key, adaptationSetId, null)
        }

        @JvmStatic
        fun computeCoordinate(indicator: com.rd.draw.data.a, position: Int): Int {
            var coordinate = 0
            val count = indicator.o
            val radius = indicator.a
            val actPadding = indicator.b
            val complete = indicator.g
            for (i in 0 until count) {
                // The slot's center is its left edge plus radius plus half of complete.
                val curr = radius + complete / 2 + coordinate
                if (position == i) {
                    // Returns as soon as the loop reaches the requested index, so earlier slots
                    // alone set the value.
                    return curr
                }
                // The next slot's left edge comes from b.e applied to radius, actPadding, half of
                // complete and the current center.
                coordinate = androidx.activity.b.e(radius, actPadding, complete / 2, curr)
            }
            // A position outside 0 until count falls through and gets the edge after the last
            // slot. A count of 0 gives 0. DROP adds 2 * radius in these cases.
            var result = coordinate
            if (indicator.a() == com.rd.animation.type.a.DROP) {
                result += radius * 2
            }
            return result
        }

        @JvmStatic
        fun computeIndicatorOffset(indicator: com.rd.draw.data.a?, position: Int): Int {
            val result: Int
            // A null indicator gives offset 0.
            if (indicator == null) {
                return 0
            }
            // Both outer branches test the same b() value again, so in each the inner when
            // resolves to computeCoordinate(indicator, position). The orientations differ only in
            // whether field c or field d is added.
            when (indicator.b()) {
                com.rd.draw.data.b.HORIZONTAL -> {
                    result = when (indicator.b()) {
                        com.rd.draw.data.b.HORIZONTAL -> computeCoordinate(indicator, position)
                        else -> {
                            val radius = indicator.a
                            when (indicator.a()) {
                                com.rd.animation.type.a.DROP -> radius * 3
                                else -> radius
                            }
                        }
                    }
                    return result + indicator.c
                }
                else -> {
                    result = when (indicator.b()) {
                        com.rd.draw.data.b.HORIZONTAL -> {
                            val radius = indicator.a
                            when (indicator.a()) {
                                com.rd.animation.type.a.DROP -> radius * 3
                                else -> radius
                            }
                        }
                        else -> computeCoordinate(indicator, position)
                    }
                    return result + indicator.d
                }
            }
        }

        @JvmStatic
        fun findTextViewsWithText(toolbar: Toolbar, title: CharSequence?): ArrayList<TextView> {
            val textViews = ArrayList<TextView>()
            // Only direct children are checked. TextViews nested inside other child layouts are
            // not found.
            for (i in 0 until toolbar.childCount) {
                val view = toolbar.getChildAt(i)
                // TextUtils.equals compares the character content and treats two nulls as equal.
                if (view is TextView && TextUtils.equals(view.text, title)) {
                    textViews.add(view)
                }
            }
            return textViews
        }

        @JvmStatic
        fun applyTransitionOptions(transition: o0, options: ReadableMap) {
            if (options.hasKey("durationMs")) {
                // durationMs is read as an Int and passed to C.
                transition.C(options.getInt("durationMs"))
            }
            if (options.hasKey("interpolation")) {
                // If the key exists but its value is null, !! throws NullPointerException before
                // any interpolator is chosen.
                val interpolationType = options.getString("interpolation")!!
                if (interpolationType == "easeIn") {
                    transition.E(AccelerateInterpolator())
                } else if (interpolationType == "easeOut") {
                    transition.E(DecelerateInterpolator())
                } else if (interpolationType == "easeInOut") {
                    transition.E(AccelerateDecelerateInterpolator())
                } else if (interpolationType == "linear") {
                    transition.E(LinearInterpolator())
                } else {
                    // Only the four exact, case-sensitive names are accepted. Any other value
                    // throws.
                    throw JSApplicationIllegalArgumentException("Invalid interpolation type $interpolationType")
                }
            }
            if (options.hasKey("propagation")) {
                val propagationType = options.getString("propagation")
                // A new propagation object is made on each call. An unknown side, or a null value,
                // leaves its field a at its default.
                val propagation: androidx.transition.d0 = com.swmansion.reanimated.transitions.a()
                if ("top" == propagationType) {
                    propagation.a = 80
                } else if ("bottom" == propagationType) {
                    propagation.a = 48
                } else if ("left" == propagationType) {
                    propagation.a = 5
                } else if ("right" == propagationType) {
                    propagation.a = 3
                }
                transition.G(propagation)
            } else {
                // When the key is absent the propagation is set to null, which replaces any
                // propagation set before.
                transition.G(null as androidx.transition.d0?)
            }
            if (options.hasKey("delayMs")) {
                transition.H(options.getInt("delayMs"))
            }
        }

        @JvmStatic
        fun createTransitionForType(type: String?): l1? = when {
            // Both null and "none" give null, meaning no transition, so callers must handle a null
            // result.
            type == null || "none" == type -> null
            "fade" == type -> androidx.transition.n(3)
            "scale" == type -> com.swmansion.reanimated.transitions.c()
            "slide-top" == type -> androidx.transition.i0(48)
            "slide-bottom" == type -> androidx.transition.i0(80)
            "slide-right" == type -> androidx.transition.i0(5)
            "slide-left" == type -> androidx.transition.i0(3)
            else -> throw JSApplicationIllegalArgumentException("Invalid transition type $type")
        }

        @JvmStatic
        fun createTransition(transition: ReadableMap): o0? {
            val type = transition.getString("type")
            if ("group" == type) {
                val group = t0()
                // Children run in sequence only when the key exists and is true: that passes 1 to
                // N, and everything else passes 0.
                if (transition.hasKey("sequence") && transition.getBoolean("sequence")) {
                    group.N(1)
                } else {
                    group.N(0)
                }
                val transitions = transition.getArray("transitions")
                for (index in 0 until transitions.size()) {
                    // Children are built by recursion, so groups can nest. A child whose animation
                    // is "none" comes back null and is left out.
                    val transitionObject = createTransition(transitions.getMap(index))
                    if (transitionObject != null) {
                        group.K(transitionObject)
                    }
                }
                return group
            } else if ("in" == type) {
                val inTransition = createTransitionForType(transition.getString("animation"))
                if (inTransition != null) {
                    // l2 is 1 for "in" and 2 for "out". Options are applied only when a transition
                    // was actually made.
                    inTransition.l2 = 1
                    applyTransitionOptions(inTransition, transition)
                }
                return inTransition
            } else if ("out" == type) {
                val outTransition = createTransitionForType(transition.getString("animation"))
                if (outTransition != null) {
                    outTransition.l2 = 2
                    applyTransitionOptions(outTransition, transition)
                }
                return outTransition
            } else if ("change" == type) {
                // The bounds transition g and the transform transition l get the same options and
                // are then joined in one t0 set, with no call to N here.
                val changeBounds = androidx.transition.g()
                val changeTransform = androidx.transition.l()
                applyTransitionOptions(changeBounds, transition)
                applyTransitionOptions(changeTransform, transition)
                val set = t0()
                set.K(changeBounds)
                set.K(changeTransform)
                return set
            }
            // A missing type gives a null string and ends here too, with the message "Unrecognized
            // transition type null".
            throw JSApplicationIllegalArgumentException("Unrecognized transition type $type")
        }

        @JvmStatic
        fun createViewBoxMatrix(source: RectF, target: RectF, align: String, meetOrSlice: Int): Matrix {
            val viewBoxX = source.left.toDouble()
            val viewBoxY = source.top.toDouble()
            val viewBoxWidth = source.width().toDouble()
            val viewBoxHeight = source.height().toDouble()
            // Despite their names, width and height hold the target's left and top, while minX and
            // minY hold the target's width and height.
            val width = target.left.toDouble()
            val height = target.top.toDouble()
            val minX = target.width().toDouble()
            val minY = target.height().toDouble()
            // Each ratio is target size over source size on that axis.
            val ratioX = minX / viewBoxWidth
            var ratioY = minY / viewBoxHeight
            // This translation moves the source origin, scaled, onto the target origin.
            var transX = width - viewBoxX * ratioX
            var transY = height - viewBoxY * ratioY
            var scaleX = ratioX
            var scaleY = ratioY
            // Mode 2 ignores align: it uses the smaller ratio on both axes and shifts the result.
            // Example: source 0,0,100,50 and target 0,0,200,200 give ratios 2 and 4 and a ratio of
            // 2. With ratio above 1, transX loses (200/2-100)/2=0 and transY loses
            // (200/2-50)/2=25, so transY is -25.
            if (meetOrSlice == 2) {
                val ratio = Math.min(ratioX, ratioY)
                transX -= if (ratio > 1.0) (minX / ratio - viewBoxWidth) / 2.0 else (minX - viewBoxWidth * ratio) / 2.0
                transY -= if (ratio > 1.0) (minY / ratio - viewBoxHeight) / 2.0 else (minY - viewBoxHeight * ratio) / 2.0
                scaleX = ratio
                scaleY = ratio
            } else {
                // align "none" keeps the two separate ratios and stretches. Mode 0 fits by taking
                // the smaller ratio, and mode 1 fills by taking the larger.
                if (align != "none" && meetOrSlice == 0) {
                    scaleX = Math.min(ratioX, ratioY)
                    scaleY = scaleX
                } else if (align != "none" && meetOrSlice == 1) {
                    scaleX = Math.max(ratioX, ratioY)
                    scaleY = scaleX
                }
                // These are case-sensitive substring tests for "xMid", "xMax", "YMid" and "YMax".
                // Example: with the rectangles above, mode 0 and "xMidYMid" give scale 2, transX
                // stays 0 and transY gains (200-50*2)/2=50.
                if (align.contains("xMid")) {
                    transX += (minX - viewBoxWidth * scaleX) / 2.0
                }
                if (align.contains("xMax")) {
                    transX += minX - viewBoxWidth * scaleX
                }
                if (align.contains("YMid")) {
                    transY += (minY - viewBoxHeight * scaleY) / 2.0
                }
                if (align.contains("YMax")) {
                    transY += minY - viewBoxHeight * scaleY
                }
            }
            val matrix = Matrix()
            // postTranslate on an identity matrix followed by preScale means each point is scaled
            // first and then translated.
            matrix.postTranslate(transX.toFloat(), transY.toFloat())
            matrix.preScale(scaleX.toFloat(), scaleY.toFloat())
            return matrix
        }

        @JvmStatic
        fun isSameComparator(comparator: Comparator<*>, sortedIterable: Iterable<*>): Boolean {
            val comparator2: Comparator<*>
            if (sortedIterable is SortedSet<*>) {
                // A SortedSet with natural ordering reports a null comparator, which is replaced
                // by n1.a before the comparison.
                comparator2 = (sortedIterable as SortedSet<*>).comparator() ?: n1.a
            } else if (sortedIterable is b2) {
                comparator2 = (sortedIterable as b1).d
            } else {
                // Any other iterable gives false, even if it happens to be sorted.
                return false
            }
            // == calls equals, so two comparator objects that are equal but not the same instance
            // still match.
            return comparator == comparator2
        }

        @JvmStatic
        fun createArrayValue(
            list: List<*>,
            type: kotlin.reflect.jvm.internal.impl.descriptors.b0?,
            elementPrimitiveType: kotlin.reflect.jvm.internal.impl.builtins.m
        ): kotlin.reflect.jvm.internal.impl.resolve.constants.b {
            // Each element is converted with no type. Elements that cannot be converted are
            // dropped, so the constant list may be shorter than list.
            val constants = (kotlin.collections.r.m2(list) as Iterable<*>).mapNotNull { createConstantValue(it, null) }
            // With a type, the element type comes from type.h().r(elementPrimitiveType). Without
            // one, q1 built from the primitive is used.
            return if (type != null) {
                kotlin.reflect.jvm.internal.impl.resolve.constants.v(constants, type.h().r(elementPrimitiveType))
            } else {
                kotlin.reflect.jvm.internal.impl.resolve.constants.b(constants, q1(elementPrimitiveType, 22))
            }
        }

        // Primitive arrays become element lists: empty, single-element or copied.
        @JvmStatic
        fun createConstantValue(
            value: Any?,
            type: kotlin.reflect.jvm.internal.impl.descriptors.b0?
        ): kotlin.reflect.jvm.internal.impl.resolve.constants.g? = when (value) {
            is Byte -> kotlin.reflect.jvm.internal.impl.resolve.constants.d(value)
            is Short -> kotlin.reflect.jvm.internal.impl.resolve.constants.t(value)
            is Int -> kotlin.reflect.jvm.internal.impl.resolve.constants.j(value)
            is Long -> kotlin.reflect.jvm.internal.impl.resolve.constants.r(value)
            is Char -> kotlin.reflect.jvm.internal.impl.resolve.constants.e(value)
            is Float -> kotlin.reflect.jvm.internal.impl.resolve.constants.c(value)
            is Double -> kotlin.reflect.jvm.internal.impl.resolve.constants.c(value)
            is Boolean -> kotlin.reflect.jvm.internal.impl.resolve.constants.c(value)
            is String -> kotlin.reflect.jvm.internal.impl.resolve.constants.u(value)
            is ByteArray -> createArrayValue(kotlin.collections.n.I0(value), type, kotlin.reflect.jvm.internal.impl.builtins.m.BYTE)
            is ShortArray -> createArrayValue(kotlin.collections.n.O0(value), type, kotlin.reflect.jvm.internal.impl.builtins.m.SHORT)
            is IntArray -> createArrayValue(kotlin.collections.n.L0(value), type, kotlin.reflect.jvm.internal.impl.builtins.m.INT)
            is LongArray -> createArrayValue(kotlin.collections.n.M0(value), type, kotlin.reflect.jvm.internal.impl.builtins.m.LONG)
            is CharArray -> {
                val chars: List<*> = when (value.size) {
                    0 -> kotlin.collections.t.a
                    1 -> kotlin.jvm.internal.h.D0(value[0])
                    else -> {
                        val list = ArrayList<Char>(value.size)
                        for (ch in value) {
                            list.add(ch)
                        }
                        list
                    }
                }
                createArrayValue(chars, type, kotlin.reflect.jvm.internal.impl.builtins.m.CHAR)
            }
            is FloatArray -> createArrayValue(kotlin.collections.n.K0(value), type, kotlin.reflect.jvm.internal.impl.builtins.m.FLOAT)
            is DoubleArray -> createArrayValue(kotlin.collections.n.J0(value), type, kotlin.reflect.jvm.internal.impl.builtins.m.DOUBLE)
            is BooleanArray -> {
                val booleans: List<*> = when (value.size) {
                    0 -> kotlin.collections.t.a
                    1 -> kotlin.jvm.internal.h.D0(value[0])
                    else -> {
                        val list = ArrayList<Boolean>(value.size)
                        for (flag in value) {
                            list.add(flag)
                        }
                        list
                    }
                }
                createArrayValue(booleans, type, kotlin.reflect.jvm.internal.impl.builtins.m.BOOLEAN)
            }
            // A null value gives constants.s(). Types not listed give null, which createArrayValue
            // then drops.
            null -> kotlin.reflect.jvm.internal.impl.resolve.constants.s()
            else -> null
        }

        @JvmStatic
        fun createMfaInfo(proto: zzafq?): com.google.firebase.auth.u? = proto?.let { proto ->
            when {
                // A non-empty zze() takes priority, so a proto that also has zzb() still becomes
                // b0.
                !TextUtils.isEmpty(proto.zze()) -> com.google.firebase.auth.b0(
                    proto.zzd(),
                    proto.zzc(),
                    proto.zza(),
                    proto.zze().also { checkNotEmpty(it) }
                )

                // Checked only when zze() is null or empty. A proto with neither value gives null.
                proto.zzb() != null -> com.google.firebase.auth.e0(
                    proto.zzd(),
                    proto.zzc(),
                    proto.zza(),
                    proto.zzb().also { checkNotNullWithMessage(it, "totpInfo cannot be null.") }
                )

                else -> null
            }
        }

        @JvmStatic
        fun createMfaInfoList(protoList: List<zzafq>?): ArrayList<com.google.firebase.auth.u> {
            // Null and empty input both return a new, empty, mutable list.
            if (protoList == null || protoList.isEmpty()) {
                return ArrayList()
            }
            val mfaInfoList = ArrayList<com.google.firebase.auth.u>()
            for (proto in protoList) {
                // Entries for which createMfaInfo gives null are dropped, so the output can be
                // shorter than the input.
                createMfaInfo(proto)?.let {
                    mfaInfoList.add(it)
                }
            }
            return mfaInfoList
        }

        @JvmStatic
        fun createResultFromStatus(
            status: Status?,
            client: com.google.android.gms.common.api.o?
        ): com.google.android.gms.common.api.internal.y = status?.let {
            // The result is built with client and 0, and the status is set on it at once. A null
            // status throws NullPointerException with "Result must not be null".
            val pendingResult = com.google.android.gms.common.api.internal.y(client, 0)
            pendingResult.setResult(it)
            pendingResult
        } ?: throw NullPointerException("Result must not be null")

        @JvmStatic
        fun createFailedResult(
            client: com.google.android.gms.common.api.o?,
            result: com.google.android.gms.common.api.s
        ): com.google.android.gms.common.api.y {
            // Throws IllegalArgumentException when result.getStatus().V() returns true.
            checkArgumentWithMessage("Status code must not be SUCCESS", !result.getStatus().V())
            val pendingResult = com.google.android.gms.common.api.y(client, result)
            pendingResult.setResult(result)
            return pendingResult
        }

        @JvmStatic
        fun buildPsshBox(uuid: UUID, keyIds: Array<UUID>?, data: ByteArray?): ByteArray {
            // Null data counts as length 0.
            val dataLength = data?.size ?: 0
            // 32 bytes cover the fixed words: 4 for the length, 4 for a constant, 4 for version
            // and flags, 16 for the UUID and 4 for the data size.
            var psshBoxLength = 32 + dataLength
            if (keyIds != null) {
                // Key IDs add a 4-byte count and 16 bytes each. Example: two key IDs and 10 data
                // bytes give 32+10+4+32=78.
                psshBoxLength = 4 + psshBoxLength + keyIds.size * 16
            }
            val box = ByteBuffer.allocate(psshBoxLength)
            box.putInt(psshBoxLength)
            box.putInt(1886614376)
            // 16777216 is 1 shl 24, which puts 1 in the top byte, the byte parsePsshAtom reads as
            // the version. Boxes without key IDs get 0.
            box.putInt(if (keyIds != null) 16777216 else 0)
            box.putLong(uuid.mostSignificantBits)
            box.putLong(uuid.leastSignificantBits)
            keyIds?.let {
                box.putInt(it.size)
                for (keyId in it) {
                    box.putLong(keyId.mostSignificantBits)
                    box.putLong(keyId.leastSignificantBits)
                }
            }
            // The size word is written only for non-empty data. Otherwise the last 4 bytes stay
            // zero from allocate, so the box still ends with a zero size.
            if (data != null && dataLength != 0) {
                box.putInt(dataLength)
                box.put(data)
            }
            return box.array()
        }

        @JvmStatic
        fun parsePsshAtom(psshBoxContents: ByteArray): com.facebook.imageformat.d? {
            val psshBoxLoader = com.google.android.exoplayer2.util.w(psshBoxContents)
            // Inputs whose wrapper c field is below 32, the smallest length buildPsshBox produces,
            // are rejected.
            if (psshBoxLoader.c < 32) {
                return null
            }
            psshBoxLoader.A(ZERO_INDEX)
            val contentCapacity = psshBoxLoader.c
            val content = psshBoxLoader.c()
            // The first c() value is compared with the wrapper's c minus b plus 4, all worked out
            // after that call. On any mismatch the method returns null.
            if (content != contentCapacity - psshBoxLoader.b + 4) {
                return null
            }
            // The second word must equal the same constant that buildPsshBox writes second.
            if (psshBoxLoader.c() != 1886614376) {
                return null
            }
            // The version is the top byte of the next word: buildPsshBox writes 1 when there are
            // key IDs and 0 when there are none.
            val atomVersion = psshBoxLoader.c() shr 24 and 255
            return when {
                atomVersion > 1 -> {
                    androidx.activity.b.z(
                        37,
                        "Unsupported pssh version: ",
                        atomVersion,
                        "PsshAtomUtil"
                    )
                    null
                }

                else -> {
                    // The two j() values become the most and then least significant UUID halves,
                    // the order buildPsshBox writes them in.
                    val uuid = UUID(
                        psshBoxLoader.j(),
                        psshBoxLoader.j()
                    )
                    if (atomVersion == 1) {
                        // For version 1, B gets t() times 16, which matches the 16 bytes per key
                        // ID that buildPsshBox writes after the count.
                        psshBoxLoader.B(psshBoxLoader.t() * 16)
                    }
                    val dataSize = psshBoxLoader.t()
                    // The declared data size must equal the wrapper's c minus b exactly. Any
                    // difference, larger or smaller, gives null.
                    if (dataSize != psshBoxLoader.c - psshBoxLoader.b) {
                        null
                    } else {
                        val data = ByteArray(dataSize)
                        psshBoxLoader.b(data, ZERO_INDEX, dataSize)
                        // The result carries uuid, version and data, with 8 as its last argument.
                        // parsePsshData reads the UUID back from field c and the data from field
                        // d.
                        com.facebook.imageformat.d(uuid, atomVersion, data, 8)
                    }
                }
            }
        }

        @JvmStatic
        fun parsePsshData(uuid: UUID, psshBoxContents: ByteArray): ByteArray? {
            val parsedData = parsePsshAtom(psshBoxContents)
            if (parsedData == null) {
                return null
            }
            val psshUuid = parsedData.c as UUID
            // A matching UUID returns the payload. A mismatch logs a warning and returns null, the
            // same result as a parse failure.
            return if (uuid == psshUuid) {
                parsedData.d as ByteArray
            } else {
                val msg = StringBuilder(
                    33 + uuid.toString().length + psshUuid.toString().length
                )
                msg.append("UUID mismatch. Expected: ")
                msg.append(uuid)
                msg.append(", got: ")
                msg.append(psshUuid)
                msg.append(".")
                Log.w("PsshAtomUtil", msg.toString())
                null
            }
        }

        @JvmStatic
        fun squareField(x: IntArray, z: IntArray) {
            // Sixteen words, because reduceField reads z[0] to z[15].
            val t = IntArray(16)
            kotlinx.coroutines.z.f1(x, t)
            reduceField(t, z)
        }

        @JvmStatic
        fun multiplyField(x: IntArray, y: IntArray, z: IntArray) {
            val t = IntArray(16)
            kotlinx.coroutines.z.P0(x, y, t)
            reduceField(t, z)
        }

        // Folds the 16-word value z into the 8 words of r, then subtracts reductionConstant if needed.
        @JvmStatic
        fun reduceField(z: IntArray, r: IntArray) {
            // Each word is widened as unsigned with the 0xFFFFFFFF mask. Index 0 is least
            // significant, as the carries running upward show.
            val z8 = z[8].toLong() and 0xFFFFFFFFL
            val z9 = z[9].toLong() and 0xFFFFFFFFL
            val z10 = z[10].toLong() and 0xFFFFFFFFL
            val z11 = z[11].toLong() and 0xFFFFFFFFL
            val z12 = z[12].toLong() and 0xFFFFFFFFL
            val z13 = z[13].toLong() and 0xFFFFFFFFL
            val z14 = z[14].toLong() and 0xFFFFFFFFL
            val z15 = z[15].toLong() and 0xFFFFFFFFL
            var c = 0L
            val m = 977L and 0xFFFFFFFFL
            // Each high word z[8+i] adds 977 times itself to word i and itself to word i+1. In
            // effect the upper half is multiplied by 2^32+977 and added to the lower half, with c
            // holding the running carry.
            c += m * z8 + (z[0].toLong() and 0xFFFFFFFFL)
            r[0] = c.toInt()
            c = c ushr 32
            c += m * z9 + (z[1].toLong() and 0xFFFFFFFFL) + z8
            r[1] = c.toInt()
            c = c ushr 32
            c += m * z10 + (z[2].toLong() and 0xFFFFFFFFL) + z9
            r[2] = c.toInt()
            c = c ushr 32
            c += m * z11 + (z[3].toLong() and 0xFFFFFFFFL) + z10
            r[3] = c.toInt()
            c = c ushr 32
            c += m * z12 + (z[4].toLong() and 0xFFFFFFFFL) + z11
            r[4] = c.toInt()
            c = c ushr 32
            c += m * z13 + (z[5].toLong() and 0xFFFFFFFFL) + z12
            r[5] = c.toInt()
            c = c ushr 32
            c += m * z14 + (z[6].toLong() and 0xFFFFFFFFL) + z13
            r[6] = c.toInt()
            c = c ushr 32
            c += m * z15 + (z[7].toLong() and 0xFFFFFFFFL) + z14
            r[7] = c.toInt()
            c = c ushr 32
            // After r[7], c holds the carry plus z15, the last word in the +z pattern. It can
            // exceed 32 bits, so it is split next.
            c += z15
            val c64 = c and 0xFFFFFFFFL
            val high = c ushr 32
            // The second fold applies the same 977 and shift pattern to r[0] to r[3], and d
            // carries upward through them.
            var d = m * c64 + (r[0].toLong() and 0xFFFFFFFFL)
            r[0] = d.toInt()
            d = m * high + c64 + (r[1].toLong() and 0xFFFFFFFFL) + (d ushr 32)
            r[1] = d.toInt()
            d = high + (r[2].toLong() and 0xFFFFFFFFL) + (d ushr 32)
            r[2] = d.toInt()
            d = (d ushr 32) + (r[3].toLong() and 0xFFFFFFFFL)
            r[3] = d.toInt()
            // The final step runs when a carry leaves r[3] and y.U0(r, 8, 4) is nonzero, or when
            // r[7] is -1 and z.t0(r, reductionConstant) is true. Either test calls y.c(8, 977, r).
            if (((d ushr 32) != 0L && kotlin.jvm.internal.y.U0(r, 8, 4) != 0) ||
                r[7] == -1 && kotlinx.coroutines.z.t0(r, reductionConstant)
            ) {
                kotlin.jvm.internal.y.c(8, 977, r)
            }
        }

        @JvmStatic
        fun multiplyFieldChecked(x: IntArray, y: IntArray, z: IntArray) {
            // y.N1(8, 977, z) runs only when z.h1 returns a nonzero value.
            if (kotlinx.coroutines.z.h1(x, y, z) != 0) {
                kotlin.jvm.internal.y.N1(8, 977, z)
            }
        }

        @JvmStatic
        fun addSmallToField(x: IntArray, y: Int) {
            // A zero y skips the addition and goes straight to the final comparison.
            if (y != 0) {
                val small = y.toLong() and 0xFFFFFFFFL
                // Adds 977*y to word 0 and y to word 1, the same fold reduceField uses, with the
                // carry moved into word 2.
                var c = (977L and 0xFFFFFFFFL) * small + (x[0].toLong() and 0xFFFFFFFFL)
                x[0] = c.toInt()
                c = small + (x[1].toLong() and 0xFFFFFFFFL) + (c ushr 32)
                x[1] = c.toInt()
                c = (c ushr 32) + (x[2].toLong() and 0xFFFFFFFFL)
                x[2] = c.toInt()
                // If a carry leaves x[2] and U0 is nonzero, y.c is applied and the method returns,
                // skipping the final comparison.
                if ((c ushr 32) != 0L && kotlin.jvm.internal.y.U0(x, 8, 3) != 0) {
                    kotlin.jvm.internal.y.c(8, 977, x)
                    return
                }
            }
            // Without that early return, the result is compared with reductionConstant when the
            // top word is -1.
            if (x[7] == -1 && kotlinx.coroutines.z.t0(x, reductionConstant)) {
                kotlin.jvm.internal.y.c(8, 977, x)
            }
        }

        @JvmStatic
        fun powerField(x: Int, y: IntArray, z: IntArray) {
            val t = IntArray(16)
            kotlinx.coroutines.z.f1(y, t)
            // Runs x rounds of f1 and reduce. Example: x=3 gives three rounds, the first from y
            // and the next two from z. Because the test comes after the body, x of 0 or less still
            // runs one round.
            var i = x
            while (true) {
                reduceField(t, z)
                if (--i <= 0) break
                kotlinx.coroutines.z.f1(z, t)
            }
        }

        @JvmStatic
        fun hashInt(value: Int): Int {
            // The Int multiplications wrap modulo 2^32. Example: hashInt(0) is 0.
            val h1 = value * -862048943
            val h1Int = h1.let { Integer.rotateLeft(it, 15) } to h1.let { Integer.rotateLeft(it, 15) }
            return (h1Int.second * 461845907).toInt()
        }

        // Null hashes the same as a value whose hashCode is 0.
        @JvmStatic
        fun hashObject(value: Any?): Int = hashInt(value?.hashCode() ?: 0)

        @JvmStatic
        @Throws(IOException::class)
        fun inflate(input: ByteArray): ByteArray {
            var inflater: Inflater? = null
            var inflaterInputStream: InflaterInputStream? = null
            var decompressed = ByteArray(0)
            try {
                // true selects nowrap mode, which expects raw deflate data with no zlib header or
                // trailing checksum.
                inflater = Inflater(true)
                inflaterInputStream = InflaterInputStream(ByteArrayInputStream(input), inflater)
                val outputStream = ByteArrayOutputStream()
                val buffer = ByteArray(1024)
                while (true) {
                    // read returns -1 at the end of the stream. A count of 0 also ends the loop.
                    val readCount = inflaterInputStream.read(buffer)
                    if (readCount <= 0) break
                    outputStream.write(buffer, 0, readCount)
                }
                decompressed = outputStream.toByteArray()
            } finally {
                // The stream is closed first, then end() frees the inflater's native resources,
                // even when reading throws.
                inflaterInputStream?.close()
                inflater?.end()
            }
            // Reached only on success. Any IOException goes to the caller instead of giving an
            // empty array.
            return decompressed
        }

        @JvmStatic
        fun isCnDevice(context: Context): Boolean {
            // Called only so that the watch cache gets filled. Its result is not used here.
            isWatchDevice(context)
            if (isCnDeviceCache == null) {
                isCnDeviceCache = context.packageManager.hasSystemFeature("cn.google")
            }
            // True only when the cached "cn.google" feature is present and either h.v0() is false
            // or the SDK level is 30 or higher.
            return isCnDeviceCache!! && (!kotlin.jvm.internal.h.v0() || Build.VERSION.SDK_INT >= 30)
        }

        @JvmStatic
        fun isWatchDevice(context: Context): Boolean {
            val packageManager = context.packageManager
            // Only the first call asks the package manager. Later calls return the stored answer
            // whatever context they pass.
            if (isWatchDeviceCache == null) {
                isWatchDeviceCache = packageManager.hasSystemFeature("android.hardware.type.watch")
            }
            return isWatchDeviceCache!!
        }

        @JvmStatic
        fun closeQuietly(userInput: com.google.android.exoplayer2.upstream.t0?) {
            // A null input is ignored.
            if (userInput == null) {
                return
            }
            try {
                // Only IOException is swallowed. Runtime exceptions from close still reach the
                // caller.
                userInput.close()
            } catch (e: IOException) {
                // Ignore IOExceptions.
            }
        }
    }
}
