// Placeholder for the first-commit class of this name, which is not in the build yet (README:
// "Not yet in the build"); built code only names it as a type. It is deleted when that file comes in.
package com.zaldeto.arccustomerapp.view.dashboard.ecommerce;

public final class ActionDispatcher {
}
