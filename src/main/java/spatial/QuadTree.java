package spatial;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import geometry.Bounds;
import geometry.Point2;

/**
 * QuadTree for spatial indexing of point items.
 *
 * Each node covers a rectangular area. A leaf node splits into four children
 * once it holds more than MAX_ITEMS items, up to MAX_DEPTH levels deep.
 */
public class QuadTree {

    // Item that can be placed in the tree — implement this interface
    public interface Item {
        Point2 getBounds();
    }

    /**
     * A leaf splits when it receives its 51st item, because the check is size > MAX_ITEMS. Below
     * MAX_DEPTH a leaf therefore holds at most 50 items after an insert.
     */
    private static final int MAX_ITEMS = 50;
    /**
     * A leaf at depth 40 never splits. This stops endless subdivision when many items share one
     * point, so such a leaf can hold more than MAX_ITEMS.
     */
    private static final int MAX_DEPTH = 40;

    private final Bounds bounds;
    private final int depth;
    private Set<Item> items;
    private List<QuadTree> children = null;

    public QuadTree(double left, double right, double top, double bottom)
    {
        this(new Bounds(left, right, top, bottom));
    }

    public QuadTree(Bounds area)
    {
        this(area, 0);
    }

    private QuadTree(double l, double r, double t, double b, int depth)
    {
        this(new Bounds(l, r, t, b), depth);
    }

    private QuadTree(Bounds area, int depth)
    {
        this.bounds = area;
        this.depth = depth;
    }

    /**
     * Insert an item if its position lies inside this tree's bounds.
     */
    public void insert(Item item)
    {
        // Items whose position falls outside this tree's bounds are dropped silently.
        Point2 loc = item.getBounds();
        if (bounds.contains(loc.x, loc.y))
        {
            insertAt(loc.x, loc.y, item);
        }
    }

    private void insertAt(double x, double y, Item item)
    {
        if (children != null)
        {
            // Points exactly on a midline go to the higher child: x == midX goes to 1 or 3, and y
            // == midY goes to 2 or 3. These indices must match the order children are added in
            // subdivide.
            if (y < bounds.midY)
            {
                if (x < bounds.midX)
                    children.get(0).insertAt(x, y, item);
                else
                    children.get(1).insertAt(x, y, item);
            }
            else
            {
                if (x < bounds.midX)
                    children.get(2).insertAt(x, y, item);
                else
                    children.get(3).insertAt(x, y, item);
            }
            return;
        }

        // Internal nodes and leaves that never received an item keep this set null.
        if (this.items == null)
            this.items = new LinkedHashSet<Item>();

        // This is a set, so inserting an equal item twice keeps one copy.
        items.add(item);

        // If there are too many items, break into 4 children
        if (items.size() > MAX_ITEMS && depth < MAX_DEPTH)
            subdivide();
    }

    private void subdivide()
    {
        children = new ArrayList(4);
        children.add(new QuadTree(bounds.minX, bounds.midX, bounds.minY, bounds.midY, depth + 1));
        children.add(new QuadTree(bounds.midX, bounds.maxX, bounds.minY, bounds.midY, depth + 1));
        children.add(new QuadTree(bounds.minX, bounds.midX, bounds.midY, bounds.maxY, depth + 1));
        children.add(new QuadTree(bounds.midX, bounds.maxX, bounds.midY, bounds.maxY, depth + 1));

        // children is already set, so each insertAt below routes the item to a child and never
        // back into this node. A child that receives all 51 items splits again, up to MAX_DEPTH.
        Set<Item> old = this.items;
        this.items = null;
        for (Item i : old)
        {
            Point2 loc = i.getBounds();
            insertAt(loc.x, loc.y, i);
        }
    }

    /**
     * Clear all items from tree.
     */
    public void clear()
    {
        // Dropping children discards every item stored below this node.
        children = null;
        if (items != null) items.clear();
    }

    /**
     * Query all items within the given bounds.
     */
    public Collection query(Bounds query)
    {
        Collection out = new ArrayList();
        collectInto(query, out);
        return out;
    }

    private void collectInto(Bounds query, Collection out)
    {
        // Subtrees whose area does not touch the query are skipped whole.
        if (!bounds.intersects(query)) return;

        if (children != null)
        {
            for (QuadTree ch : children)
                ch.collectInto(query, out);
        }
        else if (items != null)
        {
            // When the query covers this entire leaf, every item is added without testing each
            // point.
            if (query.containsBounds(bounds))
            {
                out.addAll(items);
            }
            else
            {
                for (Item i : items)
                    if (query.contains(i.getBounds()))
                        out.add(i);
            }
        }
    }
}
