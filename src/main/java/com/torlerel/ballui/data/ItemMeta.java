/*
 * Mutable holder of item metadata: a byte kind, an int code, a short size, a byte flag and four
 * strings. Each setter replaces its field with no checks, so strings may be set to null. Only
 * kind, code and size have getters.
 */
package com.torlerel.ballui.data;

public final class ItemMeta {
	
	private byte kind;
	
	private int code;
	
	private String name;
	private short size;
	private String label;
	private byte flag;
	private String title;
	private String description;
	
	public final byte getKind() {
		return this.kind;
	}
	
	public final void setKind(byte kind) {
		this.kind = kind;
	}
	
	public final int getCode() {
		return this.code;
	}
	
	public final void setCode(int code) {
		this.code = code;
	}
	
	public final void setName(String name) {
		this.name = name;
	}
	
	public final void setSize(short size) {
		this.size = size;
	}
	
	public final short getSize() {
		return this.size;
	}
	
	public final void setLabel(String label) {
		this.label = label;
	}
	
	public final void setFlag(byte flag) {
		this.flag = flag;
	}
	
	public final void setTitle(String title) {
		this.title = title;
	}
	
	public final void setDescription(String description) {
		this.description = description;
	}
	
}
