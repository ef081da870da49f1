/*
 * Unchecked exception whose message tells why a CPF string was rejected.
 */
package br.edu.soltaro.helder.validaCPF;

public class CPFInvalidoException extends RuntimeException {
    public CPFInvalidoException(String mensagem) {
        super(mensagem);
    }
}
