package com.lornezo.katamotivasimarioteguh;

//satu baris di drawer: ikon dan nama
public class ObjectDrawerItem {

	public int icon;
	public String name;

	public ObjectDrawerItem(int icon, String name) {
		this.icon = icon;
		this.name = name;
	}
}
