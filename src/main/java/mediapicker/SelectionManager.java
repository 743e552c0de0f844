/*
 * Keeps one shared set of selected MediaItems, capped at maxCount (default 1). toggleItem and
 * addItems enforce the cap when adding, and canSelectMore reports whether there is room.
 * Membership depends on MediaItem's equals and hashCode, because the items live in a HashSet.
 * getSelectedItems hands out the live set itself, not a copy.
 */
package mediapicker;

import android.net.Uri;

import entity.MediaItem;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SelectionManager {
    public static volatile SelectionManager instance;
    public Set<MediaItem> selectedItems = new HashSet<>();
    public int maxCount = 1;

    public static SelectionManager getInstance() {
        if (instance == null) {
            synchronized (SelectionManager.class) {
                if (instance == null) {
                    instance = new SelectionManager();
                }
            }
        }
        return instance;
    }

    /**
     * Returns true when the item was removed or added, and false when it would have to be added
     * but the set is already full. Example: maxCount 3 with 3 items selected, a new item returns
     * false and the set is unchanged.
     */
    public boolean toggleItem(MediaItem item) {
        if (selectedItems.contains(item)) {
            return selectedItems.remove(item);
        } else {
            // 校验 是否到上限的判断逻辑
            if (selectedItems.size() >= maxCount) {
                return false;
            }
            return selectedItems.add(item);
        }
    }

    /**
     * Goes through the list in order, skipping items that are already selected and, without any
     * error, every item past the cap. Example: maxCount 2, an empty set and the list [a, b, c]
     * adds a and b and drops c.
     */
    public void addItems(List<MediaItem> items) {
        if (items == null) {
            return;
        }
        for (int i = 0; i < items.size(); i++) {
            MediaItem item = items.get(i);
            if (selectedItems.contains(item)) {
                continue;
            }
            // 校验 是否到上限的判断逻辑
            if (selectedItems.size() >= maxCount) {
                continue;
            }
            selectedItems.add(item);
        }
    }

    public int getMaxCount() {
        return maxCount;
    }

    public Set<MediaItem> getSelectedItems() {
        return selectedItems;
    }

    /**
     * Builds a new set on each call, so two selected items with equal Uris collapse into one entry
     * and the result can be smaller than the selection.
     */
    public Set<Uri> getSelectedUris() {
        Set<Uri> uris = new HashSet<>();
        for (MediaItem item : selectedItems) {
            uris.add(item.getUri());
        }
        return uris;
    }

    public boolean canSelectMore() {
        return getSelectedItems().size() < maxCount;
    }

    public boolean isSelected(MediaItem item) {
        return selectedItems.contains(item);
    }

    public void clearSelection() {
        selectedItems.clear();
    }

    /**
     * Existing items are not trimmed: lowering the cap below the current size makes canSelectMore
     * false, and toggleItem refuses additions until enough items are removed.
     */
    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }
}
