package model;

/**
 * A slot in the picker's grid kept for an ad, not a media item.
 */
public class PlaceholderItem {
}
