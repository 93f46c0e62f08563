/*
 * The three categories a ProductItem can carry through setCategory.
 */
package com.torlerel.ballui.data;

public enum ProductCategory {
  POPULAR, GIFT, OTHER
}
