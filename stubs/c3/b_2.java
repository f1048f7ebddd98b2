// Stand-in for the consent result that x2.o_2.e hands back, kept under its shrunk name (which
// library it is can't be told for certain); it holds nothing.
package c3;

public class b_2 {
}
