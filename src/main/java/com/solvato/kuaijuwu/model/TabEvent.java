/*
 * Carries no data; receiving one prompts DramaAllFragment and SelectFragment to create their SDK
 * widget if they have not yet done so.
 */
package com.solvato.kuaijuwu.model;

public class TabEvent {
}
