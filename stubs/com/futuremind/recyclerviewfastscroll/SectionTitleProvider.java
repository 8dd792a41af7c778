// Replacement for the fast scroller's SectionTitleProvider (com.futuremind.recyclerfastscroll, not served by Maven
// Central): an adapter that implements it gives the title that the bubble shows for a position.
package com.futuremind.recyclerviewfastscroll;

public interface SectionTitleProvider {

    String getSectionTitle(int position);
}
