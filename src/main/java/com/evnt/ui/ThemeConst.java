/*
 * Gives each theme an integer id; STANDARD's id is 1.
 */
package com.evnt.ui;

public enum ThemeConst {
   STANDARD(1);

   private int id;

   ThemeConst(int id) {
      this.id = id;
   }

   public int getId() {
      return id;
   }
}
