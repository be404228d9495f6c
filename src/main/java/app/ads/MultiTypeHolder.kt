/*
 * Packs several unrelated helpers into one class, picked by the integer kind: an undo-and-commit
 * record for tree-node transactions, a depth-checked ordered set of layout nodes, a pausable task
 * tracker, transport and loader listeners, a selection description and a resolver of object
 * factories for types. The fields state, payload and flag mean something different for each kind,
 * and every method casts them to the type it expects. A method called on a holder of another kind
 * therefore fails its cast. The secondary constructors fix the kind and put each argument in the
 * slot its methods read.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")
package app.ads

import androidx.compose.ui.node.LayoutNode
import androidx.lifecycle.Observer
import cache.ConcurrentCache
import cache.ResourceKey
import callbacks.LoaderCallbacks
import channel.ManagedTransport
import channel.ShutdownRunnable
import channel.TransportHandle
import channel.TransportImpl
import channel.TransportListener
import channel.TransportRunnable
import channel.TransportTask
import com.google.gson.reflect.TypeToken
import common.ConstructorCreator
import common.RunnableList
import construction.ObjectFactory
import construction.Reflection
import deferred.DepthMap
import deferred.LazyMode
import entries.LongComparisons
import entries.RangeEntry
import errors.ErrorCreator
import functions.Callback
import app.device.MultiRoleHandler
import util.MultiTypeHelper
import lists.ArrayListCreator
import loader.Loader
import loadstate.LoadState
import nodes.DefaultOptions
import nodes.ListQueue
import nodes.OrderedNodeSet
import preconditions.Preconditions2
import reflection.ReflectionHelper
import rpc.ShutdownStatus
import selection.SelectionHandle
import selection.SelectionInfo
import sets.TreeSetCreator
import snapshots.TaskSnapshot
import special.CollectionCreator
import tasks.Task2
import tasks.TaskImpl
import textutil.SelectionUtils
import transaction.TransactionScope
import tree.TreeNode
import tree.TreeNodeState
import util.Checks
import java.io.InputStream
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType
import java.util.ArrayDeque
import java.util.Collections
import java.util.EnumMap
import java.util.EnumSet
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.Queue
import java.util.SortedMap
import java.util.SortedSet
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentMap
import java.util.concurrent.ConcurrentNavigableMap
import java.util.concurrent.ScheduledFuture

/**
 * Holder whose behaviour depends on [kind]; [payload], [state] and [flag]
 * take a different role for each kind.
 */
class MultiTypeHolder(
    val kind: Int,
    var state: Any?,
    val payload: Any?,
) : Observer<Any?>, TransportListener, TransportHandle {

    /**
     * Per-kind switch: paused for task tracking, shutdown seen for transports, value delivered for
     * loaders, start handle for selections, depth checking for node sets, unsafe creation allowed
     * for factories.
     */
    var flag: Boolean = false

    /**
     * Fills state and payload with the defaults for the kind; a kind not listed below gets an
     * ArrayList state and a weak-keyed set payload, the layout used by removeTask and pollTasks.
     */
    constructor(kind: Int)
        : this(kind, stateFor(kind), payloadFor(kind))

    companion object {
        private fun payloadFor(kind: Int): Any? = when (kind) {
            7 -> ConcurrentCache(0)
            9 -> LinkedHashMap<Any?, Any?>()
            // For any kind other than 7, 9 or 11, the set is backed by a WeakHashMap, so an entry
            // drops out once nothing else keeps its key reachable.
            11 -> Preconditions2.createLazy(LazyMode.NONE, DefaultOptions.DEFAULT)
            else -> Collections.newSetFromMap(WeakHashMap<Any?, Boolean>())
        }

        private fun stateFor(kind: Int): Any? = when (kind) {
            7 -> HashMap<Any?, Any?>()
            // Kind 9 keeps pending callbacks here and the recorded node states in the
            // LinkedHashMap payload.
            9 -> RunnableList(arrayOfNulls<Callback<*>>(16))
            11 -> OrderedNodeSet(ListQueue(1))
            else -> ArrayList<Any?>()
        }

        /** Runs all pending callbacks, then drops them together with the recorded states. */
        @JvmStatic
        fun cancelTransaction(holder: MultiTypeHolder) {
            // Callbacks run in index order, 0 to size-1, before anything is cleared; if one
            // throws, the clear steps are skipped and the flag stays set.
            val callbacks = holder.state as RunnableList
            val size = callbacks.size
            if (size > 0) {
                val items = callbacks.items
                for (i in 0 until size) {
                    (items[i] as Callback<*>).invoke()
                }
            }
            // Clearing only after the loop ensures every callback registered before the cancel
            // actually runs.
            callbacks.clear()
            (holder.payload as LinkedHashMap<*, *>).clear()
            holder.flag = false
        }

        /** Copies every recorded node state onto its node and clears the record. */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun commitTransaction(holder: MultiTypeHolder) {
            // The LinkedHashMap keeps insertion order, so nodes are committed in the order they
            // were first recorded.
            val states = holder.payload as LinkedHashMap<*, *>
            for (node in states.keys as Set<TreeNode>) {
                // The state is read from the manager that TransactionScope returns for the node,
                // not from this holder; a missing or null entry aborts with an exception and
                // leaves earlier nodes already committed.
                val nodeState = (TransactionScope.managerOf(node).payload as LinkedHashMap<*, *>)[node] as TreeNodeState?
                    ?: throw IllegalStateException("committing a node that was not updated in the current transaction")
                node.committedState = nodeState
            }
            // Reached only when every node committed; a failure above leaves both the record and
            // the flag unchanged.
            states.clear()
            holder.flag = false
        }

        /** Returns why [rawClass] can't be instantiated, or null if it is a concrete class. */
        @JvmStatic
        fun describeUninstantiable(rawClass: Class<*>): String? {
            val modifiers = rawClass.modifiers
            // Checked before the abstract test because Java marks interfaces abstract as well, so
            // reversing the order would give interfaces the abstract-class message.
            if (Modifier.isInterface(modifiers)) {
                return "Interfaces can't be instantiated! Register an InstanceCreator or a TypeAdapter for this type. Interface name: " + rawClass.name
            }
            if (Modifier.isAbstract(modifiers)) {
                return "Abstract classes can't be instantiated! Register an InstanceCreator or a TypeAdapter for this type. Class name: " + rawClass.name
            }
            return null
        }
    }

    /**
     * Kind 10: the key is kept as payload and the LoadState as state, which findEntry reads.
     */
    constructor(key: ResourceKey, state: LoadState)
        : this(10, state, key)

    /**
     * Takes the first entry whose id LongComparisons.matches accepts and returns its active value;
     * with no match the answer is false.
     */
    fun findEntry(entryId: Long): Boolean {
        val entries = state as LoadState
        @Suppress("UNCHECKED_CAST")
        val e = (entries.items as List<RangeEntry>).firstOrNull { LongComparisons.matches(it.id, entryId) }
        return e?.active ?: false
    }

    /**
     * Kind 1: the string named state is stored in state and the timestamp in payload.
     */
    constructor(timestamp: String, state: String, flag: Boolean)
        : this(1, state, timestamp) {
        this.flag = flag
    }

    /**
     * Kind 8: the map goes to payload, which toString prints, and the list to state.
     */
    constructor(height: Map<*, *>, borderThickness: List<*>)
        : this(8, borderThickness, height) {
        this.flag = true
    }

    /**
     * Kind 3: onChanged hands the stored loader and each value to the stored callbacks.
     */
    constructor(loader: Loader, callbacks: LoaderCallbacks)
        : this(3, callbacks, loader)

    constructor(isStartHandle: Boolean, handle: SelectionHandle, info: SelectionInfo)
        : this(2, info, handle) {
        this.flag = isStartHandle
    }

    constructor(payload: Any?)
        : this(6, null, payload)

    /**
     * The follow-up work is queued on the transport's executor rather than run on the calling
     * thread.
     */
    override fun onTransportReady() {
        val transport = state as TransportImpl
        transport.logger.log(2, "READY")
        transport.executor.execute(TransportRunnable(this, 0))
    }

    override fun onTransportTerminated() {
        // The flag is set only by onShutdown, so the shutdown callback must arrive before
        // termination.
        Preconditions2.checkState("transportShutdown() must be called before transportTerminated().", this.flag)
        val transport = state as TransportImpl
        val managed = this.payload as ManagedTransport
        transport.logger.logFormat(2, "{0} Terminated", managed.logId())
        // The socket entry is removed under the id of the managed transport's log id before the
        // two tasks are queued, so those tasks run after the registry change.
        transport.registry.sockets.remove(managed.logId().id)
        transport.executor.execute(TransportTask(transport, managed, false))
        transport.executor.execute(TransportRunnable(this, 1))
    }

    /**
     * Marks that at least one value has been delivered before forwarding it.
     */
    override fun onChanged(value: Any?) {
        this.flag = true
        (this.state as LoaderCallbacks)
            .onLoadFinished(this.payload as Loader, value)
    }

    /**
     * Passes z unchanged to the queued task, whereas onTransportTerminated always passes false.
     */
    override fun startShutdown(z: Boolean) {
        val transport = state as TransportImpl
        transport.executor.execute(TransportTask(transport, this.payload as ManagedTransport, z))
    }

    override fun onShutdown(status: ShutdownStatus) {
        val transport = state as TransportImpl
        transport.logger.logFormat(2, "{0} SHUTDOWN with {1}", (this.payload as ManagedTransport).logId(), TransportImpl.statusText(status))
        this.flag = true
        transport.executor.execute(ShutdownRunnable(19, this, status))
    }

    /**
     * The payload Runnable runs only on the first call; the flag blocks repeats, and an empty
     * deque yields null because ArrayDeque.poll returns null.
     */
    override fun next(): InputStream? {
        if (!this.flag) {
            (this.payload as Runnable).run()
            this.flag = true
        }
        return (
            ((this.state as MultiRoleHandler).secondary as MultiRoleHandler)
                .tertiary as ArrayDeque<*>
            ).poll() as InputStream?
    }

    /**
     * With depth checking on, the first add records the node's depth; adding it again at another
     * depth throws. For example, added at depth 3 and re-added at depth 4 fails.
     */
    @Suppress("UNCHECKED_CAST")
    fun addNode(node: LayoutNode) {
        if (!node.isAttached) throw IllegalStateException("DepthSortedSet.add called on an unattached node".toString())
        if (this.flag) {
            val depthMap = this.payload as DepthMap
            val existing = (depthMap.value as MutableMap<Any?, Any?>).get(node) as Int?
            if (existing == null) (depthMap.value as MutableMap<Any?, Any?>).put(node, node.depth)
            else if (existing != node.depth) throw IllegalStateException("invalid node depth".toString())
        }
        (this.state as OrderedNodeSet<LayoutNode>).add(node)
    }

    /**
     * The recorded depth must equal the node's current depth when it was in the set and be absent
     * otherwise, so a node whose depth changed since it was added fails on removal.
     */
    @Suppress("UNCHECKED_CAST")
    fun removeNode(node: LayoutNode): Boolean {
        if (!node.isAttached) throw IllegalStateException("DepthSortedSet.remove called on an unattached node".toString())
        val removed = (this.state as OrderedNodeSet<LayoutNode>).remove(node)
        if (this.flag) {
            val depthMap = this.payload as DepthMap
            if ((depthMap.value as MutableMap<Any?, Any?>).remove(node) as Int? != if (removed) node.depth else null)
                throw IllegalStateException("invalid node depth".toString())
        }
        return removed
    }

    /**
     * With checking on, a node found in only one of the set and the depth map signals an
     * inconsistency.
     */
    @Suppress("UNCHECKED_CAST")
    fun containsNode(node: LayoutNode): Boolean {
        val inSet = (this.state as OrderedNodeSet<LayoutNode>).contains(node)
        if (this.flag && inSet != ((this.payload as DepthMap).value as Map<Any?, Any?>).containsKey(node))
            throw IllegalStateException("inconsistency in TreeSet".toString())
        return inSet
    }

    /**
     * Kind 0 reports how many tasks are tracked and whether the tracker is paused.
     */
    override fun toString(): String = when (kind) {
        2 -> {
            val info = flag
            val sel = state as SelectionInfo
            "SingleSelectionLayout(isStartHandle=${info}, crossed=${SelectionUtils.describe(sel.crossStatus())}, info=\n\t$sel)"
        }
        0 -> {
            val requests = payload as Set<*>
            "${super.toString()}{numRequests=${requests.size}, isPaused=$flag}"
        }
        3 -> (state as LoaderCallbacks).toString()
        8 -> (payload as Map<*, *>).toString()
        11 -> (state as OrderedNodeSet<*>).toString()
        else -> super.toString()
    }

    /**
     * Resolves the factory in a fixed order: enum collections, then the class's own no-args
     * constructor, then default collection and map types, then an error or unsafe creation.
     */
    fun createInstanceCreator(token: TypeToken<*>): ObjectFactory {
        val type = token.type
        val creators = this.payload as Map<*, *>
        Checks.checkValue(creators[type])
        val rawClass = token.rawType
        Checks.checkValue(creators[rawClass])

        if (EnumSet::class.java.isAssignableFrom(rawClass)) {
            return CollectionCreator(2, type)
        }
        // Compared by equality, so a subclass of EnumMap goes past this check into the later
        // branches.
        if (rawClass == EnumMap::class.java) {
            return CollectionCreator(3, type)
        }

        Reflection.checkFilters(this.state as List<*>)

        // Prefer the class's own no-args constructor
        val ctorVal = constructorCreator(rawClass)
        // A constructor that exists but cannot be made accessible also returns here as an error
        // factory, ahead of the collection defaults.
        if (ctorVal != null) return ctorVal

        if (Collection::class.java.isAssignableFrom(rawClass)) {
            // SortedSet is tested before Set because every SortedSet is also a Set and would
            // otherwise take the Set branch.
            if (SortedSet::class.java.isAssignableFrom(rawClass))
                return ArrayListCreator(15)
            if (Set::class.java.isAssignableFrom(rawClass))
                return TreeSetCreator(15)
            if (Queue::class.java.isAssignableFrom(rawClass))
                return MultiTypeHelper(16)
            return ArrayListCreator(16)
        }

        if (Map::class.java.isAssignableFrom(rawClass)) {
            // ConcurrentNavigableMap comes first because it extends both ConcurrentMap and
            // SortedMap.
            if (ConcurrentNavigableMap::class.java.isAssignableFrom(rawClass))
                return TreeSetCreator(16)
            if (ConcurrentMap::class.java.isAssignableFrom(rawClass))
                return MultiTypeHelper(17)
            if (SortedMap::class.java.isAssignableFrom(rawClass))
                return ArrayListCreator(17)

            // Generic Map: check key type
            if (type is ParameterizedType) {
                val keyType = TypeToken.get(type.actualTypeArguments[0])
                // A Map keyed by Integer, for example, takes this branch; String keys and raw Map
                // types fall through to the default below.
                if (!String::class.java.isAssignableFrom(keyType.rawType))
                    return TreeSetCreator(17)
            }
            return MultiTypeHelper(18)
        }

        // Interfaces and abstract classes still unresolved here get an error factory even when
        // unsafe creation is allowed.
        val unsafeMsg = describeUninstantiable(rawClass)
        if (unsafeMsg != null)
            return ErrorCreator(unsafeMsg, 3, false)

        if (this.flag) {
            // Unsafe instance creation
            return ConstructorCreator(rawClass, 19)
        }

        return ErrorCreator(
            "Unable to create instance of " + rawClass + "; usage of JDK Unsafe is disabled. Registering an InstanceCreator or a TypeAdapter for this type, adding a no-args constructor, or enabling usage of JDK Unsafe may fix this problem.",
            2, false
        )
    }

    /** Returns a factory using the no-args constructor of [rawClass], or null if there is none. */
    private fun constructorCreator(rawClass: Class<*>): ObjectFactory? {
        // Abstract classes give null so the caller can still apply the collection defaults or
        // report why the class can't be instantiated.
        if (Modifier.isAbstract(rawClass.modifiers)) return null

        val ctor = try {
            // getDeclaredConstructor finds a no-args constructor of any visibility, so a private
            // one still qualifies.
            rawClass.getDeclaredConstructor()
        } catch (e: NoSuchMethodException) {
            return null
        }

        val errorMsg: String? = try {
            ctor.isAccessible = true
            null
        } catch (e: Exception) {
            "Failed making constructor '" + ReflectionHelper.describeConstructor(ctor) +
            "' accessible; either increase its visibility or write a custom InstanceCreator or TypeAdapter for its declaring type: " +
            e.message
        }

        // The failure is returned as a factory carrying the message rather than thrown, so it only
        // surfaces when that factory is used.
        if (errorMsg != null) return ErrorCreator(errorMsg, 4, false)

        return ConstructorCreator(ctor, 20)
    }

    @Suppress("UNCHECKED_CAST")
    fun removeTask(task: Task2?): Boolean {
        // A null task counts as removed.
        if (task == null) return true
        val removed = (this.payload as MutableSet<Any?>).remove(task)
        val alsoRemoved = (this.state as MutableList<Any?>).remove(task)
        // Both removals run before they are combined, so the task leaves the set and the list even
        // when it was in both.
        val result = alsoRemoved || removed
        if (result) {
            (task as TaskImpl).clear()
        }
        return result
    }

    @Suppress("UNCHECKED_CAST")
    fun pollTasks() {
        // Iterates a snapshot, so the live set is not walked directly while tasks are cleared or
        // started.
        for (task in TaskSnapshot.snapshot(this.payload as MutableSet<Any?>)) {
            val impl = task as TaskImpl
            if (!impl.isComplete() && !impl.isCleared()) {
                impl.clear()
                // When not paused the task restarts at once; when paused it waits in the state
                // list.
                if (!this.flag) {
                    impl.begin()
                } else {
                    (this.state as MutableList<Any?>).add(impl)
                }
            }
        }
    }

    fun setFuture(future: ScheduledFuture<*>) {
        // Locks on the payload, which must be non-null for the cast to succeed; once the flag is
        // set, later futures are not stored.
        synchronized(this.payload as Any) {
            if (!this.flag) {
                this.state = future
            }
        }
    }
}
