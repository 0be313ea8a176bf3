/*
 * Declares creating a variable from a wrapper and returning the resulting wrapper.
 */
package com.belveza.maven.api;

import com.belveza.entity.design.VariableWrapper;

public interface BelvezaVariables {

  VariableWrapper createVariable(final VariableWrapper variable);

}
