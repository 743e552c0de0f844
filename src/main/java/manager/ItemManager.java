package manager;

import java.util.ArrayList;
import java.util.List;

/**
 * The items the picker's grid lists, kept for the preview.
 */
public class ItemManager {
    private static final ItemManager instance = new ItemManager();
    private List<Object> items = new ArrayList<>();

    public static ItemManager getInstance() {
        return instance;
    }

    public List<Object> getItems() {
        return items;
    }

    public void setItems(List<Object> items) {
        // Stores the caller's list itself, not a copy, so later changes to that list show through
        // getItems.
        this.items = items;
    }
}
