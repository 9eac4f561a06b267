package unnamed;

import android.support.v4.util.Pools;
import android.support.v4.util.SimpleArrayMap;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * Directed graph keyed by node. Each node maps to the list of its outgoing targets, or to null
 * while it has none.
 */
public final class Graph<T> {
    /**
     * Emptied lists are reused from here so repeated clear/addEdge cycles allocate fewer lists.
     */
    private final Pools.Pool<ArrayList<T>> nodeListPool = new Pools.SimplePool<>(10);
    private final SimpleArrayMap<T, ArrayList<T>> adjacency = new SimpleArrayMap();
    private final ArrayList<T> sortedNodes = new ArrayList();
    private final HashSet<T> visitedNodes = new HashSet();

    public void addNode(T t) {
        if (!this.adjacency.containsKey(t)) {
            // Stores null as a placeholder list, so an existing node's edges are never
            // overwritten.
            this.adjacency.put(t, null);
        }
    }

    public boolean containsNode(T t) {
        return this.adjacency.containsKey(t);
    }

    public void addEdge(T t, T t2) {
        if (!this.adjacency.containsKey(t) || !this.adjacency.containsKey(t2)) {
            // Both endpoints must already be added; this method never adds nodes.
            throw new IllegalArgumentException("All nodes must be present in the graph before being added as an edge");
        }
        ArrayList arrayList = this.adjacency.get(t);
        if (arrayList == null) {
            arrayList = obtainList();
            this.adjacency.put(t, arrayList);
        }
        // Duplicate edges are not filtered, so adding the same edge twice stores it twice.
        arrayList.add(t2);
    }

    public List<T> getEdges(T t) {
        return this.adjacency.get(t);
    }

    /**
     * Returns null, not an empty list, when no node has an edge to t.
     */
    public List<T> getIncomingNodes(T t) {
        ArrayList arrayList = null;
        int size = this.adjacency.size();
        for (int i = 0; i < size; i++) {
            ArrayList arrayList2 = this.adjacency.valueAt(i);
            if (arrayList2 != null && arrayList2.contains(t)) {
                if (arrayList == null) {
                    arrayList = new ArrayList();
                }
                arrayList.add(this.adjacency.keyAt(i));
            }
        }
        return arrayList;
    }

    /**
     * Scans every node's list, so the cost grows with the total number of edges.
     */
    public boolean hasIncomingEdge(T t) {
        int size = this.adjacency.size();
        for (int i = 0; i < size; i++) {
            ArrayList arrayList = this.adjacency.valueAt(i);
            if (arrayList != null && arrayList.contains(t)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Lists go back to the pool before the map is cleared. After clearing the map they could no
     * longer be reached.
     */
    public void clear() {
        int size = this.adjacency.size();
        for (int i = 0; i < size; i++) {
            ArrayList arrayList = this.adjacency.valueAt(i);
            if (arrayList != null) {
                recycleList(arrayList);
            }
        }
        this.adjacency.clear();
    }

    /**
     * A node always comes after every node it has an edge to. For example, edges A→B and B→C give
     * [C, B, A]. The returned list is the graph's own list and is rebuilt by the next call.
     */
    public ArrayList<T> topologicalSort() {
        this.sortedNodes.clear();
        this.visitedNodes.clear();
        int size = this.adjacency.size();
        for (int i = 0; i < size; i++) {
            visit(this.adjacency.keyAt(i), this.sortedNodes, this.visitedNodes);
        }
        return this.sortedNodes;
    }

    // depth-first visit; a node met again while still on the stack means a cycle
    private void visit(T t, ArrayList<T> arrayList, HashSet<T> hashSet) {
        // Nodes already placed are skipped, so shared targets appear only once.
        if (!arrayList.contains(t)) {
            if (hashSet.contains(t)) {
                throw new RuntimeException("This graph contains cyclic dependencies");
            }
            hashSet.add(t);
            ArrayList<T> arrayList2 = this.adjacency.get(t);
            if (arrayList2 != null) {
                int size = arrayList2.size();
                for (int i = 0; i < size; i++) {
                    visit(arrayList2.get(i), arrayList, hashSet);
                }
            }
            // The node leaves the in-progress set before it is placed, so reaching it again later
            // is not a cycle.
            hashSet.remove(t);
            arrayList.add(t);
        }
    }

    public int size() {
        return this.adjacency.size();
    }

    private ArrayList<T> obtainList() {
        ArrayList<T> arrayList = this.nodeListPool.acquire();
        return arrayList == null ? new ArrayList() : arrayList;
    }

    /**
     * Lists are cleared before pooling so a reused list starts empty.
     */
    private void recycleList(ArrayList<T> arrayList) {
        arrayList.clear();
        this.nodeListPool.release(arrayList);
    }
}
