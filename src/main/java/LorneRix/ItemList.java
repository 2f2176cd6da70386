package LorneRix;

import java.util.ArrayList;

/**
 * A list of query model items (fields, assignments, order items, expressions).
 */
public class ItemList<T> extends ArrayList<T>
{
}
