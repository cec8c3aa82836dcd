package com.velnolix.itaoke.db.bean;

/**
 * One search history entry (table SEARCH_ITEM, see gen/SearchItemDao).
 */
public class SearchItem {
    private Long id;
    private String item;

    public SearchItem(Long id, String item) {
        this.id = id;
        this.item = item;
    }

    public SearchItem() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getItem() {
        return item;
    }

    public void setItem(String item) {
        this.item = item;
    }
}
