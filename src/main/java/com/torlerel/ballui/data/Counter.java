/*
 * Holds a mutable int value beside max and min fields that the changes never consult: add,
 * increment and decrement alter value without clamping, and int overflow wraps.
 */
package com.torlerel.ballui.data;

public final class Counter {
	
	private int value;
	
	private int maxValue;
	private int minValue;
	
	public final void setMaxValue(int maxValue) {
		this.maxValue = maxValue;
	}
	
	public final int getMaxValue() {
		return this.maxValue;
	}
	
	public final void setMinValue(int minValue) {
		this.minValue = minValue;
	}
	
	public final int getMinValue() {
		return this.minValue;
	}
	
	public final int getValue() {
		return this.value;
	}
	
	public final void setValue(int value) {
		this.value = value;
	}
	
	public final void add(int value) {
		this.value += value;
	}
	
	public final void increment() {
		this.value++;
	}
	
	public final void decrement() {
		this.value--;
	}
	
}
