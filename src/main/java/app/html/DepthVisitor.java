package app.html;

import org.jsoup.nodes.Node;

/**
 * Callbacks for a tree walk that pass each node's depth on entry and again on exit.
 */
public interface DepthVisitor {
    /**
     * Called on entering a node.
     *
     * @param node  the node being visited.
     * @param depth the depth of the node.
     */
    void enter(Node node, int depth);

    /**
     * Called on leaving a node.
     *
     * @param node  the node being visited.
     * @param depth the depth of the node.
     */
    void exit(Node node, int depth);
}
