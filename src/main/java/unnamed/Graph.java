/*
 * Stores a directed graph as a map from each node to the list of nodes it points to, and orders
 * the nodes with a depth-first topological sort. Both nodes must be added with addNode before
 * addEdge may link them. A node's list stays null until its first edge, and lists are drawn from a
 * small pool that clear() refills. topologicalSort places every node after all nodes it points to
 * and throws on a cycle. Its result list is a field reused across calls, so a returned list is
 * overwritten by the next sort.
 */
package unnamed;

import android.support.v4.util.Pools;
import android.support.v4.util.SimpleArrayMap;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class Graph<T> {
    /**
     * Holds up to 10 emptied edge lists for reuse; when it is empty, obtainList allocates a new
     * list.
     */
    private final Pools.Pool<ArrayList<T>> nodeListPool = new Pools.SimplePool<>(10);
    /**
     * Key presence marks a node; the value holds its outgoing targets, or null while it has none.
     */
    private final SimpleArrayMap<T, ArrayList<T>> adjacency = new SimpleArrayMap();
    private final ArrayList<T> sortedNodes = new ArrayList();
    private final HashSet<T> visitedNodes = new HashSet();

    public void addNode(T node) {
        // Adding an existing node again is ignored, so its edge list survives.
        if (!this.adjacency.containsKey(node)) {
            this.adjacency.put(node, null);
        }
    }

    public boolean containsNode(T node) {
        return this.adjacency.containsKey(node);
    }

    public void addEdge(T node, T target) {
        if (!this.adjacency.containsKey(node) || !this.adjacency.containsKey(target)) {
            throw new IllegalArgumentException("All nodes must be present in the graph before being added as an edge");
        }
        // Duplicate edges are kept: adding A→B twice stores B twice in A's list.
        ArrayList targets = this.adjacency.get(node);
        if (targets == null) {
            targets = obtainList();
            this.adjacency.put(node, targets);
        }
        targets.add(target);
    }

    public List<T> getEdges(T node) {
        // Returns null both for a node without outgoing edges and for a node never added.
        return this.adjacency.get(node);
    }

    /**
     * Returns null, not an empty list, when no node has an edge to the given node.
     */
    public List<T> getIncomingNodes(T node) {
        ArrayList sources = null;
        // Scans every node's edge list, so the cost grows with the total number of edges.
        int size = this.adjacency.size();
        for (int i = 0; i < size; i++) {
            ArrayList targets = this.adjacency.valueAt(i);
            if (targets != null && targets.contains(node)) {
                if (sources == null) {
                    sources = new ArrayList();
                }
                sources.add(this.adjacency.keyAt(i));
            }
        }
        return sources;
    }

    public boolean hasIncomingEdge(T node) {
        int size = this.adjacency.size();
        // Same scan as getIncomingNodes, but it stops at the first match and allocates nothing.
        for (int i = 0; i < size; i++) {
            ArrayList targets = this.adjacency.valueAt(i);
            if (targets != null && targets.contains(node)) {
                return true;
            }
        }
        return false;
    }

    public void clear() {
        int size = this.adjacency.size();
        for (int i = 0; i < size; i++) {
            ArrayList targets = this.adjacency.valueAt(i);
            if (targets != null) {
                // Lists go back to the pool before the map is cleared, so later addEdge calls can
                // reuse them.
                recycleList(targets);
            }
        }
        this.adjacency.clear();
    }

    public ArrayList<T> topologicalSort() {
        // Both working collections are reset because they are fields shared by every sort.
        this.sortedNodes.clear();
        this.visitedNodes.clear();
        int size = this.adjacency.size();
        // Visiting from every key, in map order, includes nodes with no edges at all. With nodes
        // A, B, C and edges A→B and B→C, visit(A) descends to B and then C, so the result is [C,
        // B, A]. The later visits of B and C return at once.
        for (int i = 0; i < size; i++) {
            visit(this.adjacency.keyAt(i), this.sortedNodes, this.visitedNodes);
        }
        return this.sortedNodes;
    }

    // depth-first visit; a node met again while still on the stack means a cycle
    private void visit(T node, ArrayList<T> sorted, HashSet<T> inProgress) {
        // A node already in sorted is finished, so reaching it again through another path is not a
        // cycle.
        if (!sorted.contains(node)) {
            if (inProgress.contains(node)) {
                throw new RuntimeException("This graph contains cyclic dependencies");
            }
            inProgress.add(node);
            ArrayList<T> targets = this.adjacency.get(node);
            if (targets != null) {
                int size = targets.size();
                for (int i = 0; i < size; i++) {
                    visit(targets.get(i), sorted, inProgress);
                }
            }
            // Removing the node before adding it to sorted keeps inProgress equal to the current
            // path, so the set is empty again after each top-level visit. After a cycle exception,
            // leftovers remain until the next sort clears them.
            inProgress.remove(node);
            sorted.add(node);
        }
    }

    public int size() {
        return this.adjacency.size();
    }

    private ArrayList<T> obtainList() {
        ArrayList<T> list = this.nodeListPool.acquire();
        return list == null ? new ArrayList() : list;
    }

    private void recycleList(ArrayList<T> list) {
        // Cleared first so a reused list starts empty; SimplePool keeps at most 10 lists and drops
        // the rest.
        list.clear();
        this.nodeListPool.release(list);
    }
}
