// Stand-in for the result of the ad start-up call x2.o_2.e, kept under its shrunk name (which
// library it is can't be told for certain); it holds nothing.
package c3;

public class b_2 {
}
