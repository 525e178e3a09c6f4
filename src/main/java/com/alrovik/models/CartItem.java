package com.alrovik.models;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "cart")
public class CartItem {
    @PrimaryKey(autoGenerate = true)
    public int uid;
    public int id;
    public int menu_id;
    public int res_id;
    public int quantity;
    public String menu_name;
    public String menu_size;
    public String menu_type;
    public float Menu_price;
    public String Addon_name;
    public float Addon_price;
    public float Total;
}
