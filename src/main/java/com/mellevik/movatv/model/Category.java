/*
 * A category's id and name, held in public mutable fields.
 */
package com.mellevik.movatv.model;

public class Category {
    public int id;
    public String category_name;
}
