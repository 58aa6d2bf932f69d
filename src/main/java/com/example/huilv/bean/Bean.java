package com.example.huilv.bean;

import org.litepal.crud.DataSupport;

/**
 * A currency the user keeps on the home screen, stored by name in the Bean table.
 */
public class Bean extends DataSupport {
    private int id;
    private String name;

    /**
     * Kept for LitePal, which builds the records it reads back from the table.
     */
    public Bean() {
    }

    public Bean(String name) {
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
